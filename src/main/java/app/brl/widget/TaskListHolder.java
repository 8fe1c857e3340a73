package app.brl.widget;

/**
 * Marker type for a week load outcome: WeekResult or SignedOutState.
 */
public interface TaskListHolder {
}
