package unnamed;

/**
 * EventBus event: a registration has completed.
 */
public class RegisterSuccessEvent {
}
