package o

/** The steps of the offline sync and task download that the app reports. */
enum class TaskSyncState {
    SYNC_START,
    SYNC_PAUSE,
    SYNC_COMPLETED,
    DOWNLOAD_START,
    DOWNLOAD_PAUSE,
    DOWNLOAD_COMPLETED,
    TASK_AWAITING,
    NETWORK_CHANGE,
    CLEAR_UI,
}
