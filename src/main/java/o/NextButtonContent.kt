/*
 * Holds the row content for a Next button. It draws the label "Next" in black, an 8 dp gap and a
 * forward arrow icon. The arrow vector is built on the first draw that finds ArrowIconCache empty
 * and is stored there, so later compositions reuse the same image. When the composer reports
 * unchanged inputs and allows skipping, no drawing work is done.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance


import androidx.compose.runtime.Composer

object NextButtonContent {
    val content: Function3<RowContentScope, Composer, Int, Unit> =
        composableLambdaInstance(1299382475, false) { _: RowContentScope, composer: Composer, changed: Int ->
            // Nothing to redraw when the inputs are unchanged and the composer allows skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Skipping keeps the content composed before unchanged.
                composer.skipToGroupEnd()
            } else {
                // 17 packed together with the sp unit flag
                val fontSize = TextSize.fromPacked(
                    (17.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L
                )
                // Only text, color and size are set here, and the other styling arguments are left
                // null or zero.
                TextLabel.render(
                    "Next", null,
                    ResourceColors.colorOf(R.color.black, composer),
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131058
                )
                SpacerBox.place(
                    SizeModifiers.withWidth(EmptyModifier.DEFAULT, DpValue.of(8.0f)),
                    composer
                )
                val icons = IconSet.Mirrored
                var arrow = ArrowIconCache.arrowForward
                // The vector is built only while the cache is empty.
                if (arrow == null) {
                    val width = DpValue.of(24.0f)
                    val height = DpValue.of(24.0f)
                    // autoMirror makes the arrow flip to point left in right-to-left layouts.
                    val assembler = VectorImage.Assembler(
                        name = "AutoMirrored.Filled.ArrowForward",
                        defaultWidth = width,
                        defaultHeight = height,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = true
                    )
                    val fillType = VectorDefaults.fillType()
                    val color = ColorValues.Palette.read()
                    val fill: EquipmentIds = SolidFill(color)
                    val lineCap = LineCap.Styles.write()
                    val lineJoin = LineJoin.Styles.defaultJoin()
                    // Arrow pointing to the right on a 24x24 viewport
                    val commands = PathCommands()
                    // The path starts at (12,4), steps to (10.59,5.41) and then to (16.17,11), and
                    // runs left to (4,11) and down to (4,13). It then runs right to (16.17,13),
                    // down to (10.59,18.59) and (12,20), and up to the tip at (20,12) before
                    // closing.
                    commands.nodes.add(PathStep.Move(12.0f, 4.0f))
                    commands.nodes.add(PathStep.LineBy(-1.41f, 1.41f))
                    commands.nodes.add(PathStep.Line(16.17f, 11.0f))
                    commands.nodes.add(PathStep.Horizontal(4.0f))
                    commands.nodes.add(PathStep.VerticalBy(2.0f))
                    commands.nodes.add(PathStep.HorizontalBy(12.17f))
                    commands.nodes.add(PathStep.LineBy(-5.58f, 5.59f))
                    commands.nodes.add(PathStep.Line(12.0f, 20.0f))
                    commands.nodes.add(PathStep.LineBy(8.0f, -8.0f))
                    commands.nodes.add(PathStep.Finish)
                    arrow = VectorImage.Assembler.appendPath(
                        assembler, commands.nodes, fillType, "", fill, lineCap, lineJoin
                    ).read()
                    // Storing the built arrow lets every later composition skip the path building
                    // above.
                    ArrowIconCache.arrowForward = arrow
                }
                // Draws the cached or newly built arrow after the label and gap.
                IconImage.draw(arrow, null, null, 0L, composer, 48, 12)
            }
        } as Function3<RowContentScope, Composer, Int, Unit>
}
