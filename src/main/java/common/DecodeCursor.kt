package common

/** The running position, current char and rotation of WebViewFragment's string decoder. */
class DecodeCursor {
    @JvmField var index: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var offset: Int = 0
}
