/*
 * Stacks children at one origin. Each child is measured with the same priority value, and the
 * layout takes the largest width and the largest height among them. That size is packed into one
 * Long and published to the source's size state, and every child is then placed at (0, 0). Each of
 * the four intrinsic queries returns the largest value the children report for the given argument,
 * or 0 when there are no children.
 */
package o

internal class WorkflowResolver(
    private val source: SizeHolder
) : WorkflowDao {

    override fun read(
        form: MeasureContext,
        forms: List<UserDaoImpl>,
        priority: Long
    ): LayoutResult {
        val resolvedForms = forms.map { form ->
            form.measure(priority)
        }
        // With no children both sizes fall back to 0, so the layout is empty.
        val maxAbove = resolvedForms.maxOfOrNull { query ->
                query.width
            } ?: 0
        val maxBelow = resolvedForms.maxOfOrNull { query ->
            query.height
        } ?: 0
        // Width in the high 32 bits, height in the low 32 bits.
        val measuredHeight = (
                (
                        (maxAbove.toLong() shl 32)
                            ) or
                        (
                                maxBelow.toLong() and 4294967295L
                                )
                )
        // For example, width 120 and height 40 pack to (120 shl 32) or 40 before being stored.
        source.sizeState()
            .update(
            PackedSize.read(
                PackedSize.write(
                    measuredHeight
                )
            )
        )
        return MeasureContext.layout(form, maxAbove, maxBelow) { form ->
            for (resolvedForm in resolvedForms) {
                MeasuredItem.Placement.place(resolvedForm, 0, 0, 0f)
            }
        }
    }

    override fun minIntrinsicWidth(
        form: SerdyFormDaoImpl,
        forms: List<SerdyFormDao>,
        isRtl: Int
    ): Int {
        return forms.maxOfOrNull { form ->
            form.write(isRtl)
        } ?: 0
    }

    override fun minIntrinsicHeight(
        form: SerdyFormDaoImpl,
        forms: List<SerdyFormDao>,
        isRtl: Int
    ): Int {
        return forms.maxOfOrNull { form ->
            form.minIntrinsicHeight(isRtl)
        } ?: 0
    }

    override fun maxIntrinsicWidth(
        form: SerdyFormDaoImpl,
        forms: List<SerdyFormDao>,
        isRtl: Int
    ): Int {
        return forms.maxOfOrNull { form ->
            form.maxIntrinsicWidth(isRtl)
        } ?: 0
    }

    override fun write(
        form: SerdyFormDaoImpl,
        forms: List<SerdyFormDao>,
        isRtl: Int
    ): Int {
        return forms.maxOfOrNull { form ->
            form.read(isRtl)
        } ?: 0
    }
}
