/*
 * Pairs a size-to-offset function with the animation spec used for the offset.
 */
package o

data class Slide(
    val slideOffset: (LayoutSize) -> LayoutOffset,
    val animationSpec: AnimationSpecification<LayoutOffset>
)
