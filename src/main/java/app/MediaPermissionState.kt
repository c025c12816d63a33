package app

/** How much of the device's pictures the app may read. */
enum class MediaPermissionState { FULL_ACCESS, PARTIAL_ACCESS, DENIED }
