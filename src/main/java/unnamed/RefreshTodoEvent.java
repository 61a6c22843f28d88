package unnamed;

/**
 * EventBus event: the to-do counts must be fetched again.
 */
public class RefreshTodoEvent {
}
