package app.brl.widget;

/**
 * Marker type for a task list load outcome: TaskListResult, ListMissing or ListLoading.
 */
public interface ListState {
}
