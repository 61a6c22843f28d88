package unnamed;

/**
 * EventBus event: a driver or truck list must reload.
 */
public class RefreshEvent {
}
