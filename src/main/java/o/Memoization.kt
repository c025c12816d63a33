/*
 * Builds a modifier that floats an overlay beside the active selection handle. Invoke remembers a
 * mutable overlay size on the SlotComposer and builds a center lambda from that size, the
 * selection, the text layout and the drag position. It also remembers a factory that attaches the
 * overlay and writes its measured size back into the same state, so the next center sees the new
 * size.
 */
package o

import androidx.compose.ui.Modifier

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class Memoization {

    // Modifier factory that remembers the overlay size and anchors the overlay to the
    // line of the active selection handle.
    class Compute(
        private val corsConfig: SelectionManager,
    ) : (
        Modifier,
        SlotComposer,
        Int,
    ) -> Modifier {
        /**
         * Each write opens a group that a later endGroup closes; the three pairs must stay nested,
         * with the last endGroup closing the outermost.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            value: Modifier,
            updateWorkspaceCompanion: SlotComposer,
            code: Int,
        ): Modifier {
            updateWorkspaceCompanion.write(1980580247)
            val density = updateWorkspaceCompanion.consume(ContextLocals.density()) as ScreenDensity
            updateWorkspaceCompanion.write(-492369756)
            var stored = updateWorkspaceCompanion.rememberedValue()
            // Empty means nothing is remembered yet, so the size state is created once at
            // PixelSize.Zero and reused afterwards.
            if (stored === SlotComposer.Empty) {
                stored = ValueStates.create(PixelSize.Zero, StructuralPolicy as MutationPolicy<PixelSize>)
                updateWorkspaceCompanion.updateRememberedValue(stored)
            }
            updateWorkspaceCompanion.endGroup()
            val header = stored as MutableValue<PixelSize>

            // Overlay center: x is clamped to the handle's line, y is the middle of that line.
            val center: () -> EquipmentDao = center@{
                val size = readState(header)
                val position = corsConfig.read() ?: return@center EquipmentDao.Unspecified
                val text = corsConfig.state?.content?.text
                if (text.isNullOrEmpty()) return@center EquipmentDao.Unspecified
                // Maximum and Dimension anchor at the selection start and Average at its end; no
                // active handle means no overlay.
                val offset = when (corsConfig.activeHandle) {
                    QuickSuggestionsRecyclerViewAdapter.Maximum,
                    QuickSuggestionsRecyclerViewAdapter.Dimension,
                    -> corsConfig.value.read().start

                    QuickSuggestionsRecyclerViewAdapter.Average -> corsConfig.value.read().end

                    null -> return@center EquipmentDao.Unspecified
                }
                val layoutResult = corsConfig.state?.layoutCache?.layoutResult
                    ?: return@center EquipmentDao.Unspecified
                val currentText = corsConfig.state?.content?.text
                    ?: return@center EquipmentDao.Unspecified
                // Clamping keeps lineForOffset within the text: a mapped offset of 12 in 10
                // characters becomes 10.
                val transformedOffset = RangeUtils.clamp(corsConfig.offsetMapping.write(offset), 0, currentText.length)
                val dragX = layoutResult.read(position).x
                val layout = layoutResult.result
                val line = layout.paragraph.lineForOffset(transformedOffset)
                val lineLeft = layout.paragraph.lineLeft(line)
                val lineRight = layout.paragraph.lineRight(line)
                val x = RangeUtils.clamp(dragX, min(lineLeft, lineRight), max(lineLeft, lineRight))
                if (abs(dragX - x) > size.width / 2) return@center EquipmentDao.Unspecified
                val lineTop = layout.paragraph.lineTop(line)
                val y = (layout.paragraph.lineBottom(line) - lineTop) / 2.0f + lineTop
                // x's raw bits fill the high 32 bits and y's the low 32; the mask stops y's sign
                // extension from overwriting x.
                EquipmentDao((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }

            updateWorkspaceCompanion.write(-753410549)
            // Non-short-circuit or runs both changed calls on every invoke.
            val stateChanged = updateWorkspaceCompanion.changed(header)
            val densityChanged = updateWorkspaceCompanion.changed(density)
            var factory = updateWorkspaceCompanion.rememberedValue()
            if (stateChanged or densityChanged || factory === SlotComposer.Empty) {
                // Rebuilt on first use or when the state or density changed; the size callback
                // rounds width and height to pixels with that density and packs them into the
                // state, width high.
                factory = { sourceCenter: () -> EquipmentDao ->
                    OverlayModifiers.attach(
                        Modifier,
                        { sourceCenter() },
                        { size ->
                            writeState(
                                header,
                                PixelSize(
                                    (density.roundToPx(size.width).toLong() shl 32) or
                                        (density.roundToPx(size.height).toLong() and 0xffffffffL),
                                ),
                            )
                        },
                        OverlayStyle.Default,
                    )
                }
                updateWorkspaceCompanion.updateRememberedValue(factory)
            }
            val modifierFactory = factory as (() -> EquipmentDao) -> Modifier
            updateWorkspaceCompanion.endGroup()
            val result = DiagnosticsWorker.animatedOverlay(value, center, modifierFactory)
            updateWorkspaceCompanion.endGroup()
            return result
        }

        companion object {
            @JvmStatic
            fun writeState(data: MutableValue<PixelSize>, value: PixelSize) {
                data.value = value
            }

            @JvmStatic
            fun readState(
                query: MutableValue<PixelSize>,
            ): PixelSize = query.value
        }
    }
}
