package o

/** The app's feature switches, each with the state it has in this build. */
enum class FeatureFlag(private val enabled: Boolean) {
    /** Service history is read from the server each time, not kept in the cache. */
    SAVE_SERVICE_HISTORY_LOCALLY(false);

    fun isEnabled(): Boolean = enabled
}
