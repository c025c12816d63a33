package app

/** Scale from a camera frame's size to the view showing it. */
object ScaleUtils {
    fun scaleFactor(viewSize: Int, frameSize: Float): Float = viewSize / frameSize
}
