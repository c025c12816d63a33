package inspection

/**
 * Ignores errors reported by the repository call.
 */
val ignoreUpsertError: (Throwable) -> Unit = { }
