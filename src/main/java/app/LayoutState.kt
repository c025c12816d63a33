package app

/**
 * Pairs a layout source with its computed layout; [defaultItem] holds neither.
 */
open class LayoutState private constructor(
    val source: LayoutSource?,
    val layout: LayoutResult?
) {
    /**
     * Omitted arguments keep current values, and passing null explicitly clears that field.
     */
    fun copy(source: LayoutSource? = this.source, layout: LayoutResult? = this.layout) = LayoutState(source, layout)

    companion object {
        val defaultItem = LayoutState(
            null,
            null
        )
    }
}
