/*
 * A foreground style backed by a fixed paint source and alpha, which reports no solid color.
 */
package app

data class BrushForeground(
    val records: FixedPaintSource,
    override val alpha: Float
) : ForegroundStyle {
    override fun color(): ArgbColor = ArgbColor.Unset

    override fun paint(): PaintSource = records

    override fun toString(): String = "BrushStyle(value=$records, alpha=$alpha)"
}
