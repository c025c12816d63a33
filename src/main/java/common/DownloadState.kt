package common

/** Steps of the offline data download that starts after sign-in. */
enum class DownloadState { DOWNLOAD_START }
