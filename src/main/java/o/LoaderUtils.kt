package o

/** The readings rows' callbacks to their host (WODetailReadingFragment implements ReadingListener). */
object LoaderUtils {
    interface ReadingListener {
        /** A value entered on a reading's row. */
        fun onValueChanged(readingId: String, value: Double?, assetId: String?, assetType: String?)

        fun onLoadStart()

        fun onLoadEnd()
    }
}
