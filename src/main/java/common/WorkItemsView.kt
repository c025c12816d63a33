package common

/**
 * The task lists that the home dashboard opens (HomeActivity.openList), each with its count on the
 * dashboard; extraValue() is what travels to ListsActivity in the intent.
 */
enum class WorkItemsView {
    Default,
    Urgent,
    Completed,
    PendingSync,
    AllTasks,
    TodaysTasks,
    DueToday,
    AcknowledgementNeeded;

    fun extraValue(): String = name
}
