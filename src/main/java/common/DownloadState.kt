package common

/**
 * The offline-task events that travel on the app's event bus (BaseActivity's processOfflineTaskEvent
 * routes them by ordinal: 1 the download's start). Only the constants that the code sends are here.
 */
enum class DownloadState { DOWNLOAD_PAUSE, DOWNLOAD_START, SYNC_COMPLETED, CLEAR_UI }
