/*
 * Implements a composable by hand that shows a two-line hint view inflated from HintViewBinding,
 * wrapped in rounded, bordered and padded modifiers. The function opens a restart group and reads
 * its dimensions and strings. It remembers a view factory keyed on the two strings, then embeds
 * that factory's view. Finally it registers a scope so the runtime can call it again on
 * recomposition.
 */
package o

import common.DimensionResources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import android.content.Context
import android.view.LayoutInflater
import android.view.View

fun allTasksContent(composer: Composer, changed: Int) {
    val composer = composer.startRestartGroup(-340703897)
    // With no changed inputs and the composer skipping, the whole body is skipped and the earlier
    // output is kept.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = RoundedShapes.of(DimensionResources.dimenToDp(2131165428, composer))
        val str = StringResources.get(2131952581, composer)
        val str2 = StringResources.get(2131952584, composer)
        composer.startReplaceGroup(-401116886)
        // The factory is rebuilt only when either string changes or nothing is remembered yet, so
        // an unchanged recomposition reuses the same lambda instance.
        val changed = composer.changed(str) or composer.changed(str2)
        var it = composer.rememberedValue()
        if (changed || it === Composer.Empty) {
            it = { it: Context ->
                val layoutInflater = it.getSystemService(LayoutInflater::class.java)
                val binding = HintViewBinding.inflate(layoutInflater)
                binding.primaryText.setText(str)
                binding.secondaryText.setText(str2)
                binding.root
            }
            composer.updateRememberedValue(it)
        }
        composer.endReplaceGroup()
        // The factory inflates the binding from the Context's LayoutInflater and returns its root;
        // the update callback does nothing, so later text changes arrive only through a new
        // factory.
        ChargeCodeEntityFactory.embedView(it as (Context) -> View, BorderModifiers.border(LayerModifiers.layer(AudioAttributesImpl.withPadding(Modifier.Companion, DpValue.of(0.0F), DimensionResources.dimenToDp(2131165266, composer)), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, modifier, true, 0L, 0L, 0, 124927), DimensionResources.dimenToDp(2131165391, composer), ColorResources.get(2131100545, composer), modifier), { _: View -> }, composer, 384, 0)
    }
    // endRestartGroup returns null when no restart scope is needed, in which case no block is
    // registered.
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        val block: (Composer, Int) -> Unit = { composer: Composer, _: Int ->
            // Re-invokes with bit 0 set and the per-parameter change bits remapped.
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            allTasksContent(composer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
        }
        scopeUpdateScope.updateScope(block)
    }
}
