package unnamed;

/**
 * EventBus event: a login has completed.
 */
public class LoginSuccessEvent {
}
