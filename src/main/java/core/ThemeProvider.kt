/*
 * Composable theme entry point that resolves colors, shapes and typography, substituting defaults
 * for flagged parameters. It remembers selection colors derived from the primary color and
 * provides them, with the other theme values, an indication and the default ripple style, to
 * content wrapped in the body text style. It follows the Compose restart-group protocol: each
 * parameter owns a slot of bits in changed, and skipping, defaults and the restart lambda all read
 * those slots.
 */
package core

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.DefaultConstructorMarker

public object ThemeProvider {
    private val defaultAlphaSet = StateAlphas(0.16f, 0.12f, 0.08f, 0.12f)

    public fun defaultAlphas(): StateAlphas =
        defaultAlphaSet

    // Bits 1, 2, 4 and 8 of defaults mark colors, shapes, typography and content as left at their defaults.
    public fun provideTheme(
        colors: ThemeColors,
        shapes: ThemeShapes,
        typography: ThemeTypography,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var dirty = changed
        val restartComposer = composer.startRestartGroup(-2127166334)
        var resolvedColors = colors
        // A zero slot means the caller gave no stability info, so the composer compares the value
        // itself: 4 marks changed, 2 marks same, and a defaulted value always counts as same.
        if ((changed and 6) == 0) {
            dirty = (if ((defaults and 1) == 0 && restartComposer.changed(colors)) 4 else 2) or changed
        }
        var resolvedShapes = shapes
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && restartComposer.changed(shapes)) 32 else 16)
        }
        var resolvedTypography = typography
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && restartComposer.changed(typography)) 256 else 128)
        }
        // Defaulted content gets its whole slot set, so it is never compared.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 2048 else 1024)
        }

        // Masking keeps bit 0 and each slot's "same" bit; all four parameters at 2, 16, 128 and
        // 1024 give 1170, allowing a skip.
        if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // If bit 0 is set and the defaults are still valid, the default lookups are skipped
            // and the passed values stand.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid()) {
                restartComposer.skipToGroupEnd()
                defaults and 4
            } else {
                if ((defaults and 1) != 0) resolvedColors = ThemeDefaults.colors(restartComposer)
                if ((defaults and 2) != 0) resolvedShapes = ThemeDefaults.shapes(restartComposer)
                if ((defaults and 4) != 0) resolvedTypography = ThemeDefaults.typography(restartComposer)
            }
            restartComposer.endDefaults()
            val indication =
                IndicationFactory.rememberIndication(false, 0.0f, 0L, restartComposer, 0, 7)
            restartComposer.startReplaceableGroup(1866455512)
            val primary = resolvedColors.primaryColor()
            restartComposer.startReplaceableGroup(-314518050)
            val primaryChanged = restartComposer.changed(primary)
            var remembered = restartComposer.rememberedValue()
            // Selection colors are rebuilt only when the primary color changes or nothing is
            // remembered yet, and use the primary at 40% alpha as background.
            if (primaryChanged || remembered === Composer.Empty) {
                val selectionBackground = ColorMath.withAlpha(primary, 0.4f)
                remembered = ColorValue(primary, selectionBackground, null as DefaultConstructorMarker?)
                restartComposer.updateRememberedValue(remembered)
            }
            val selectionColors = remembered as ColorValue
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            val colorsBinding =
                ProvidedBinding(ColorLocals.localColors(), resolvedColors, true)
            val indicationBinding =
                ProvidedBinding(IndicationLocals.localIndication(), indication, true)
            val rippleBinding =
                ProvidedBinding(RippleLocals.localRippleStyle(), DefaultRippleStyle, true)
            val shapesBinding =
                ProvidedBinding(ShapeLocals.localShapes(), resolvedShapes, true)
            val selectionBinding = ProvidedBinding(
                SelectionLocals.localSelectionColors(), selectionColors, true
            )
            val typographyBinding = ProvidedBinding(
                TypographyLocals.localTypography(), resolvedTypography, true
            )
            val bindings = arrayOf(
                colorsBinding, indicationBinding,
                rippleBinding, shapesBinding, selectionBinding, typographyBinding
            )
            // The wrapper skips when its slot reports unchanged and the composer is skipping;
            // otherwise it applies the typography's body style to content.
            val themedContent = ComposeLambdas.rememberLambda(
                restartComposer,
                -1066563262
            ) { innerComposer: Composer, innerChanged: Int ->
                if ((innerChanged and 3) == 2 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                } else {
                    TextStyles.provideTextStyle(resolvedTypography.bodyStyle(), content, innerComposer, 0)
                }
            }
            LocalProviders.provide(bindings, themedContent, restartComposer, 48)
        }

        val scope = restartComposer.endRestartGroup()
        // The restart lambda captures the resolved values, so a restarted call receives them
        // rather than the originals.
        if (scope != null) {
            val finalColors = resolvedColors
            val finalShapes = resolvedShapes
            val finalTypography = resolvedTypography
            scope.updateScope { nextComposer: Composer, _: Int ->
                // Carry the caller's changed flags over to the restarted call.
                val flags = changed or 1
                // In each slot a "changed" 4 becomes "same" 2, and bit 0 is forced; for example,
                // changed 4 gives flags 5, low 0 and high 4, so the result is 1 or 2, which is 3.
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                provideTheme(
                    finalColors,
                    finalShapes,
                    finalTypography,
                    content,
                    nextComposer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                    defaults
                )
            }
        }
    }
}
