/*
 * Composes a clickable button whose content is one line of text, with every argument optional
 * through the bits of defaultsChanged. The caller's changed flags and this function's own
 * comparisons are folded into dirty. When every slot reads unchanged, the body is skipped.
 * Otherwise defaults are filled in and the button is emitted with a content lambda that captures
 * the resolved values. The restart scope calls the function again with those values.
 */
@file:JvmName("PatchIndividualStepUseCaseImpl")

package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import o.AudioAttributesImplBase

fun patchIndividualStep(
    onClick: () -> Unit,
    modifier: Modifier?,
    text: String?,
    fontSize: Long,
    lineHeight: Long,
    color: ColorValue?,
    textStyle: Long,
    letterSpacing: Long,
    composer: Composer,
    changed: Int,
    defaultsChanged: Int
) {
    // Opens a restart group. endRestartGroup at the bottom closes it on both the skip path and the
    // compose path.
    val startRestartGroup = composer.startRestartGroup(-44490254)
    // Each parameter takes three bits of the dirty flags: defaulted, changed or unchanged.
    var dirty = if ((defaultsChanged and 1) != 0) {
        // A defaulted onClick gets 6 and is not compared. Caller bits that are already set are
        // kept. Only when they are 0 does changedInstance compare the lambda by instance, giving 4
        // for a new lambda and 2 for the same one.
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (startRestartGroup.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val mask0 = defaultsChanged and 2
    if (mask0 != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // modifier repeats this pattern three bits higher: 16 means the same as last time and 32
        // means changed. Each later argument shifts again, so text uses 128 and 256.
        dirty = dirty or if (startRestartGroup.changed(modifier)) 32 else 16
    }
    val mask2 = defaultsChanged and 4
    if (mask2 != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (startRestartGroup.changed(text)) 256 else 128
    }
    val mask3 = defaultsChanged and 8
    if (mask3 != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (startRestartGroup.changed(fontSize)) 2048 else 1024
    }
    val mask4 = defaultsChanged and 0x10
    if (mask4 != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (startRestartGroup.changed(lineHeight)) 16384 else 8192
    }
    val mask5 = defaultsChanged and 0x20
    if (mask5 != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (startRestartGroup.changed(color)) 131072 else 65536
    }
    val mask6 = defaultsChanged and 0x40
    if (mask6 != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or if (startRestartGroup.changed(textStyle)) 1048576 else 524288
    }
    val mask7 = defaultsChanged and 0x80
    if (mask7 != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (startRestartGroup.changed(letterSpacing)) 8388608 else 4194304
    }
    val modifier2: Modifier?
    val text2: String?
    val fontSize2: Long
    val lineHeight2: Long
    val colorValue: ColorValue?
    val textStyle2: Long
    val letterSpacing2: Long
    // Nothing changed since the last composition: skip the group.
    if ((dirty and 0x16db6db) == 4793490 && startRestartGroup.skipping) {
        // The skip path is taken only when each of the eight slots reads 2 (4793490 is 0x492492,
        // which is 2 in every slot) and the composer allows skipping. The arguments are kept as
        // passed.
        startRestartGroup.skipToGroupEnd()
        modifier2 = modifier
        text2 = text
        fontSize2 = fontSize
        lineHeight2 = lineHeight
        colorValue = color
        textStyle2 = textStyle
        letterSpacing2 = letterSpacing
    } else {
        // A set bit in defaultsChanged means the argument was omitted, so its default is
        // substituted. For example, bit 0x04 replaces text with an empty string.
        modifier2 = if (mask0 != 0) Modifier else modifier
        text2 = if (mask2 != 0) "" else text
        fontSize2 = if (mask3 != 0) Color.defaultColor() else fontSize
        // Packed text unit value of 16 in the upper-bits unit type 1.
        lineHeight2 = if (mask4 != 0) {
            TextUnit.fromBits((16.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
        } else {
            lineHeight
        }
        colorValue = if (mask5 != 0) PmTaskDetailsUseCaseImpl.defaultColorValue() else color
        textStyle2 = if (mask6 != 0) {
            TextUnit.fromBits((20.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
        } else {
            textStyle
        }
        letterSpacing2 = if (mask7 != 0) PmTaskDetailsUseCase.defaultButtonColor() else letterSpacing
        val buttonModifier = Modifiers.sized(modifier2)
        // letterSpacing2 becomes the first argument of buttonColors, with zeros for the other
        // three.
        val colors = ButtonDefaults.buttonColors(letterSpacing2, 0L, 0L, 0L, startRestartGroup, 14)
        // The value of one dimension resource is used for all four AudioAttributesImplBase
        // arguments.
        val padding = AllTaskEntityEntityFactory.dimensionResource(2131165374, startRestartGroup)
        // Only onClick's change bits (dirty and 0xe) are forwarded to the button. The text
        // settings reach the content lambda through capture.
        EncryptionKeyManagerCompanion.button(
            onClick,
            buttonModifier,
            false,
            null,
            colors,
            null,
            null,
            AudioAttributesImplBase(padding, padding, padding, padding),
            null,
            ComposableLambdas.composableLambda(startRestartGroup, -1762695710) { _: RowScope, contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 0x51) == 16 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    TextComposables.text(
                        text2, null, fontSize2, lineHeight2, null, null, colorValue, 0L, null, null,
                        textStyle2, 0, false, 0, 0, null, null, contentComposer, 0, 0, 129970
                    )
                }
            },
            startRestartGroup,
            (dirty and 0xe) or 0x30000000,
            364
        )
    }
    startRestartGroup.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        // Recompose with the original arguments and refreshed changed flags.
        val flags = changed or 1
        // Per three-bit slot, lowBits takes the middle bit and highBits the top bit. A slot of 4
        // becomes 2: highBits shr 1 gives 2, and lowBits shl 1 and highBits gives 0. Slots of 2
        // and 6 stay as they are.
        val lowBits = 0x12492492 and flags
        val highBits = flags and 0x24924924
        // The resolved values and the same defaultsChanged are passed, so omitted arguments are
        // defaulted again on the next pass.
        patchIndividualStep(
            onClick, modifier2, text2, fontSize2, lineHeight2, colorValue, textStyle2, letterSpacing2,
            nextComposer,
            (lowBits shl 1 and highBits) or ((flags and 0xc9249249.toInt()) or (highBits shr 1 or lowBits)),
            defaultsChanged
        )
    }
}
