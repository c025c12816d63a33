/*
 * Supplies the layout policy for a vertical linear layout that wraps its cross size and aligns
 * children horizontally. Default arguments return one shared, precomputed policy. Other arguments
 * build a policy inside recorder groups and keep it as a remembered value. The policy is rebuilt
 * only when either argument is reported as changed or nothing is remembered yet.
 */
package o

private val defaultVerticalPolicy: LayoutPolicy = LinearLayoutPolicy(
    LayoutAxis.Vertical,
    null,
    Arrangements.DefaultVertical,
    Arrangements.DefaultVertical.spacing,
    CrossSizeMode.Wrap,
    CrossAlignment.horizontal(AxisAlignment.DefaultHorizontal),
)

/**
 * Returns the policy for a vertical layout, sharing the default one when both arguments are the
 * defaults and otherwise remembering one in [recorder].
 */
fun verticalLayoutPolicy(
    arrangement: Arrangements.Vertical,
    alignment: AxisAlignment.Horizontal,
    recorder: SlotRecorder,
): LayoutPolicy {
    recorder.startGroup(1089876336)
    if (arrangement == Arrangements.DefaultVertical && alignment == AxisAlignment.DefaultHorizontal) {
        val policy = defaultVerticalPolicy
        // Each return path closes the outer group opened above, so the start and end calls stay
        // balanced.
        recorder.endGroup()
        return policy
    }
    recorder.startGroup(511388516)
    val arrangementChanged = recorder.changed(arrangement)
    val alignmentChanged = recorder.changed(alignment)
    var remembered = recorder.rememberedValue()
    if (arrangementChanged or alignmentChanged || remembered == SlotRecorder.Empty) {
        remembered = LinearLayoutPolicy(
            LayoutAxis.Vertical,
            null,
            arrangement,
            arrangement.spacing,
            CrossSizeMode.Wrap,
            CrossAlignment.horizontal(alignment),
        )
        recorder.updateRememberedValue(remembered)
    }
    recorder.endGroup()
    val policy = remembered as LayoutPolicy
    recorder.endGroup()
    return policy
}
