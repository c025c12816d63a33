/*
 * Shows a DilatingDotsProgressBar view inside composition and keeps its settings in step with six
 * optional arguments. Change bits are gathered into dirty, and the body is skipped when none
 * changed. Otherwise defaults resolve to null, radius and spacing are turned from Dp into pixels,
 * and a view factory is remembered. One settings lambda serves both the factory, when a bar is
 * created, and androidView's update callback on each pass. A null setting leaves the bar's own
 * value untouched.
 */
@file:JvmName("PatchPmStepUseCase")

package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import android.content.Context
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar

fun patchPmStep(
    modifier: Modifier?,
    growthSpeed: Int?,
    dotColor: Color?,
    dotRadius: Dp?,
    dotSpacing: Dp?,
    dotScaleMultiplier: Float?,
    composer: Composer,
    changed: Int,
    defaultsChanged: Int
) {
    val startRestartGroup = composer.startRestartGroup(-1580225670)
    // Each parameter takes three bits of the dirty flags: defaulted, changed or unchanged.
    val mask0 = defaultsChanged and 1
    var dirty = if (mask0 != 0) {
        // A defaulted modifier gets 6 and is not compared. Caller bits that are already set are
        // kept, and changed() runs only when they are 0.
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val mask1 = defaultsChanged and 2
    if (mask1 != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (startRestartGroup.changed(growthSpeed)) 32 else 16
    }
    val mask2 = defaultsChanged and 4
    if (mask2 != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (startRestartGroup.changed(dotColor)) 256 else 128
    }
    val mask3 = defaultsChanged and 8
    if (mask3 != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (startRestartGroup.changed(dotRadius)) 2048 else 1024
    }
    val mask4 = defaultsChanged and 0x10
    if (mask4 != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (startRestartGroup.changed(dotSpacing)) 16384 else 8192
    }
    val mask5 = defaultsChanged and 0x20
    if (mask5 != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (startRestartGroup.changed(dotScaleMultiplier)) 131072 else 65536
    }
    val modifier2: Modifier?
    val growthSpeed2: Int?
    val dotColor2: Color?
    val dotRadius2: Dp?
    val dotSpacing2: Dp?
    val dotScaleMultiplier2: Float?
    // Nothing changed since the last composition: skip the group.
    if ((dirty and 0x5b6db) == 74898 && startRestartGroup.skipping) {
        // The skip path is taken only when each of the six slots reads 2 (74898 is 0x12492) and
        // the composer allows skipping.
        startRestartGroup.skipToGroupEnd()
        modifier2 = modifier
        growthSpeed2 = growthSpeed
        dotColor2 = dotColor
        dotRadius2 = dotRadius
        dotSpacing2 = dotSpacing
        dotScaleMultiplier2 = dotScaleMultiplier
    } else {
        modifier2 = if (mask0 != 0) Modifier else modifier
        // Every default except modifier is null, which applySettings treats as leaving the bar's
        // value as it is.
        growthSpeed2 = if (mask1 != 0) null else growthSpeed
        dotColor2 = if (mask2 != 0) null else dotColor
        dotRadius2 = if (mask3 != 0) null else dotRadius
        dotSpacing2 = if (mask4 != 0) null else dotSpacing
        dotScaleMultiplier2 = if (mask5 != 0) null else dotScaleMultiplier
        // Each density read has its own replaceable group because it runs only when its Dp value
        // is non-null.
        startRestartGroup.startReplaceableGroup(885796733)
        val radiusPx: Float? = if (dotRadius2 == null) {
            null
        } else {
            startRestartGroup.consume(CompositionLocals.localDensity()).toPx(dotRadius2.value)
        }
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.startReplaceableGroup(885800101)
        val spacingPx: Float? = if (dotSpacing2 == null) {
            null
        } else {
            startRestartGroup.consume(CompositionLocals.localDensity()).toPx(dotSpacing2.value)
        }
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.startReplaceableGroup(885803651)
        // These read dirty directly. A slot value of 32 means growthSpeed differed from the last
        // pass, while 16 or a defaulted 0x30 counts as no change. Radius and spacing are derived
        // values, so they are compared as pixels through changed() instead.
        val growthSpeedChanged = (dirty and 0x70) == 32
        val dotColorChanged = (dirty and 0x380) == 256
        val radiusChanged = startRestartGroup.changed(radiusPx)
        val spacingChanged = startRestartGroup.changed(spacingPx)
        val scaleChanged = (dirty and 0x70000) == 131072
        // Applies the current settings to a bar, a new one or the one already shown.
        val applySettings = { bar: DilatingDotsProgressBar ->
            if (growthSpeed2 != null) {
                bar.setGrowthSpeed(growthSpeed2)
            }
            if (dotColor2 != null) {
                // The color is converted to the standard color space, and its upper 32 bits become
                // the Int passed to setDotColor.
                bar.setDotColor(UnsignedLongs.of(Color.convert(dotColor2.value, ColorSpaces.standard()) ushr 32).toInt())
            }
            if (radiusPx != null) {
                bar.setDotRadius(radiusPx)
            }
            if (spacingPx != null) {
                bar.setDotSpacing(spacingPx)
            }
            if (dotScaleMultiplier2 != null) {
                bar.setDotScaleMultiplier(dotScaleMultiplier2)
            }
        }
        // The factory is rebuilt when any setting changed or nothing is remembered yet
        // (Composer.Empty). Otherwise the factory from an earlier pass is reused, along with the
        // settings it captured then.
        var factory: Any? = startRestartGroup.rememberedValue()
        if (growthSpeedChanged or dotColorChanged or radiusChanged or spacingChanged or scaleChanged ||
            factory === Composer.Empty
        ) {
            // Each new bar gets the current settings and a repeat count of 0 before androidView
            // receives it.
            factory = { context: Context ->
                val bar = DilatingDotsProgressBar(context)
                applySettings(bar)
                bar.setRepeatCount(0)
                bar
            }
            startRestartGroup.updateRememberedValue(factory)
        }
        startRestartGroup.endReplaceableGroup()
        // The update callback applies the current settings to the existing bar. Shifting left
        // by 3 moves modifier's change bits from slot 1–3 to slot 4–6, its second-argument slot;
        // for example, 4 becomes 32.
        ChargeCodeEntityFactory.androidView(
            factory as (Context) -> DilatingDotsProgressBar,
            modifier2,
            applySettings,
            startRestartGroup,
            (dirty shl 3 and 0x70) or 0x180,
            0
        )
    }
    startRestartGroup.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        // Recompose with the original arguments and refreshed changed flags.
        val flags = changed or 1
        // Flags are refreshed as in patchIndividualStep: in each slot 4 becomes 2, while 2 and 6
        // stay. The call passes the resolved values and the original defaultsChanged.
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        patchPmStep(
            modifier2, growthSpeed2, dotColor2, dotRadius2, dotSpacing2, dotScaleMultiplier2, nextComposer,
            (flags and 0xc9249249.toInt()) or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits),
            defaultsChanged
        )
    }
}
