/*
 * Base for measured elements that report alignment lines and build layout results.
 * alignmentPosition asks the subclass's computeAlignment for a line and shifts it by one axis of
 * packedOffset. layout checks the size and wraps its arguments into a LayoutResult whose
 * placeContent runs the given block on this element's scope, which is created once per element.
 */
package o

abstract class LayoutElement : MeasuredElement(), AccountRightEntity {

    companion object {
        /**
         * Tells the alignment tracker of the entity's layout owner that alignments changed; when the
         * wrapped entity shares that owner, the parent owner's tracker is told instead.
         */
        @JvmStatic
        protected fun notifyAlignmentChange(entity: AddressEntity) {
            val wrappedEntity = entity.wrapped
            if (wrappedEntity?.layoutOwner() == entity.layoutOwner()) {
                (entity.layoutOwner().`getLayoutDelegate$ui_release`().alignmentOwner as AlignmentOwner)
                    .parentOwner()
                    ?.tracker()
                    ?.onChanged()
            } else {
                (entity.layoutOwner().`getLayoutDelegate$ui_release`().alignmentOwner as AlignmentOwner)
                    .tracker()
                    .onChanged()
            }
        }
    }

    internal var placedShallow = false
    internal var placedForAlignment = false

    private val scope: MeasuredElement.ElementScope = ElementScopes.forElement(this)

    final override fun alignmentPosition(assignee: AlignmentKey): Int {
        // Int.MIN_VALUE is returned untouched when the element is not ready or the subclass has no
        // value for the key, so the sentinel is never shifted by the offset.
        if (!isReady()) return Int.MIN_VALUE

        val limit = computeAlignment(assignee)
        if (limit == Int.MIN_VALUE) return Int.MIN_VALUE

        // Migration keys use PackedOffsets.y of packedOffset and all other keys use
        // PackedOffsets.x; e.g. a line at 10 with an x value of 5 gives 15.
        val companyRulesEntity1 = if (assignee is Migration) {
            PackedOffsets.y(packedOffset)
        } else {
            PackedOffsets.x(packedOffset)
        }
        return limit + (companyRulesEntity1)
    }

    fun elementScope(): MeasuredElement.ElementScope = scope

    override fun isProvisional(): Boolean = false

    abstract fun packedPosition(): Long

    abstract fun computeAlignment(key: AlignmentKey): Int

    abstract fun layoutResult(): LayoutResult

    abstract fun reset()

    abstract fun childElement(): LayoutElement

    abstract fun isReady(): Boolean

    override fun layout(
        width: Int,
        height: Int,
        map: Map<AlignmentKey, Int>?,
        function: (MeasuredElement.ElementScope.() -> Unit)?,
    ): LayoutResult {
        // Each dimension has to fit into 24 bits.
        check(!(width and 0xFF000000.toInt() != 0 || height and 0xFF000000.toInt() != 0)) {
            "Size($width x $height) is out of range. Each dimension must be between 0 and 16777215."
        }

        // Negative sizes also fail the check above because their top byte is set; 16777215 passes,
        // while 16777216 fails. placeContent needs a non-null block and throws when none was
        // passed.
        return object : LayoutResult {
            override fun width(): Int = width

            override fun height(): Int = height

            override fun alignments(): Map<AlignmentKey, Int>? = map

            override fun placeContent() = function!!(elementScope())
        }
    }
}
