package unnamed;

/**
 * EventBus event: the login is no longer valid.
 */
public class LogoutEvent {
}
