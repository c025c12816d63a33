/*
 * Builds a new BitmapOptions through the caller's lambda and wraps it as a BitmapBuildResult.
 */
package app

object BitmapBuilder : DslBuilder<BitmapOptions> {
    override fun build(configure: (BitmapOptions) -> Unit): BuildResult {
        val bitmap = BitmapOptions()
        configure.invoke(bitmap)
        return BitmapBuildResult(bitmap)
    }
}
