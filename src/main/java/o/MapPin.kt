/*
 * Composable map pin. MapPin puts either the caller's content or the default PinShape into a color
 * box aligned top middle. PinShape draws a spacer of fixed size whose drawing comes from
 * DrawCacheModifierFactory. Both functions follow the same restartable pattern. They record each
 * parameter's change state in the dirty bits, skip the body when nothing changed and the composer
 * is skipping, and register a restart lambda that calls the function again. The color is
 * remembered as a ColorSource so the box reads it through currentColor.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * scaledSize below works out to 50 / 2.4142137, about 20.71 dp.
 */
private val baseSize = DpUnit.of(25f)
// 2.4142137 is 1 + sqrt(2)
private val scaledSize = DpUnit.of(DpUnit.of(baseSize * 2) / 2.4142137f)

// Lays out content (or PinShape when content is null) with the given color, aligned to the top middle.
fun MapPin(
    color: Long,
    id: Modifier,
    content: ((Composer, Int) -> Unit)?,
    `$composer`: Composer,
    `$changed`: Int
) {
    var dirty = `$changed`
    var `$composer` = `$composer`
    `$composer` = `$composer`.startRestartGroup(-5185995)
    // Each parameter owns a three-bit slot: a slot left at zero is filled in here, with 4 for
    // changed and 2 for unchanged. Color uses bits 0xE.
    if (dirty and 0xE == 0) {
        dirty = dirty or if (`$composer`.changed(color))
            4
        else
            2
    }
    // Same check for id in slot 0x70, with 0x20 for changed and 0x10 for unchanged.
    if (dirty and 0x70 == 0) {
        dirty = dirty or if (`$composer`.changed(id))
            0x20
        else
            0x10
    }
    // content is a function value, so it is compared by instance rather than by equality.
    if (dirty and 0x380 == 0) {
        dirty = dirty or if (`$composer`.changedInstance(content))
            0x100
        else
            0x80
    }
    // The xor is zero only when each of the three slots reads unchanged and the force bit is
    // clear. The body is skipped only in that case and only while the composer is skipping.
    if (dirty and 0x2DB xor 0x92 != 0 || !`$composer`.skipping) {
        `$composer`.startReplaceGroup(-1739374713)
        val invalid = `$composer`.changed(color)
        var colorSource = `$composer`.rememberedValue()
        // A new ColorSource capturing the color is stored only when the color changed or no value
        // was remembered yet.
        if (invalid || colorSource === Composer.Empty) {
            colorSource = object : ColorSource {
                override fun currentColor(): Long {
                    return color
                }
            }
            `$composer`.updateRememberedValue(colorSource)
        }
        `$composer`.endReplaceGroup()
        val pinContent = ComposableLambdas.rememberLambda(
            `$composer`,
            -1458480226,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(`$composer`: Composer, `$changed`: Int) {
                    // 0xB equal to 2 means the force bit is clear and the lambda's slot reads
                    // unchanged, so it may skip when the composer allows it.
                    if (`$changed` and 0xB == 2) {
                        if (`$composer`.skipping) {
                            `$composer`.skipToGroupEnd()
                            return
                        }
                    }
                    // The two branches use different group keys, so switching between caller
                    // content and the default shape replaces the group instead of reusing it.
                    if (content != null) {
                        `$composer`.startReplaceGroup(1275643915)
                        content.invoke(`$composer`, 0)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(1275643845)
                        PinShape(id, `$composer`, 0)
                        `$composer`.endReplaceGroup()
                    }
                }
            })
        UiSupport.colorBox(
            colorSource as ColorSource,
            Alignments.TopMiddle,
            pinContent,
            `$composer`,
            0x1B0
        )
    } else {
        `$composer`.skipToGroupEnd()
    }
    // endRestartGroup yields a scope only when this call can be recomposed on its own. The lambda
    // re-enters MapPin with the same captured arguments.
    `$composer`.endRestartGroup()?.let { scope ->
        scope.updateScope(object : Function2<Composer, Int, Unit> {
            override fun invoke(`$composer`: Composer, `$force`: Int) {
                // restarts with the call marked as forced, keeping the stable change bits
                val flags = `$changed` or 0x1
                // For example, $changed 4 (color changed) gives flags 5, highBits 4 and lowBits 0.
                // The result is 1 or 2, which is 3: the force bit is set and color now reads
                // unchanged.
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                MapPin(
                    color, id, content, `$composer`,
                    (flags and 0xC9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
        })
    }
}

fun PinShape(
    id: Modifier,
    `$composer`: Composer,
    `$changed`: Int
) {
    var `$composer` = `$composer`
    var dirty = `$changed`
    `$composer` = `$composer`.startRestartGroup(694251107)
    // Only id has a slot here, so only bits 0xE are checked.
    if (dirty and 0xE == 0) {
        if (`$composer`.changed(id)) {
            dirty = dirty or 4
        } else {
            dirty = dirty or 2
        }
    }
    // This skips only when id reads unchanged, the force bit is clear and the composer is
    // skipping.
    if (dirty and 0xB == 2 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        val sized = SizeModifiers.size(id, scaledSize, baseSize)
        val factory = DrawCacheModifierFactory
        val inspectorInfo = InspectorInfos.none()
        // The spacer draws nothing by itself. Its visible circle outline comes from the composed
        // modifier built by DrawCacheModifierFactory.
        Spacers.spacer(sized.then(ComposedUiModifier(inspectorInfo, factory)), `$composer`)
    }
    `$composer`.endRestartGroup()?.let { scope ->
        scope.updateScope(object : Function2<Composer, Int, Unit> {
            override fun invoke(`$composer`: Composer, `$force`: Int) {
                // restarts with the call marked as forced, keeping the stable change bits
                val flags = `$changed` or 0x1
                // For example, $changed 0 gives flags 1 with no slot bits, so the restart passes
                // just the force bit.
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                PinShape(
                    id, `$composer`,
                    (flags and 0xC9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
        })
    }
}
