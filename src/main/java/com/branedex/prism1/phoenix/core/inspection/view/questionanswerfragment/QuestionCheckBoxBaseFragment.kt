/*
 * Base fragment for check-box style inspection questions. During setupViews it looks up an
 * optional toggle button and a chip group in the bound layout, sets the toggle's visibility and
 * the chip group's selection mode from a flag read off the current question, and registers itself
 * as the toggle's listener. Subclasses call bindToggle for their own toggles and applyFieldToggle
 * to reselect the toggle matching the stored answer. When any bound toggle becomes checked, its
 * text goes through translateAnswer and is saved with the raw text. updateChipEnabledState
 * disables every chip while the view model's change history holds a non-empty value.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import com.google.android.material.chip.ChipGroup
import common.CipherState
import common.InspectionQuestion
import common.LayoutBinding
import common.MethodRegistry
import common.ViewGroupChildren
import common.VisibilityUtils
import java.lang.reflect.Method

abstract class QuestionCheckBoxBaseFragment<VBinding : LayoutBinding> :
    QuestionAnswerBaseFragment<VBinding>(),
    ToggleButtonCustom.OnToggleListener {

    /**
     * Null when the inflated layout has no view with this id; every use goes through a safe call.
     */
    private var toggleButton: ToggleButtonCustom? = null
    private var chipGroup: ChipGroup? = null

    override fun setupViews() {
        super.setupViews()
        toggleButton = binding.root.findViewById(R.id.toggle_button)
        chipGroup = binding.root.findViewById(R.id.chip_group_new)
        // The question flag is read through dispatch and cast to Boolean; when question() is null,
        // visibilityOf receives null instead.
        toggleButton?.visibility = VisibilityUtils.visibilityOf(
            question()?.let {
                InspectionQuestion.dispatch(arrayOf<Any?>(it), 336598573, -336598572, System.identityHashCode(it)) as Boolean
            }
        )
        // More than two chips always allow only one selection; exactly two only when the question flag is set.
        chipGroup?.isSingleSelection = chipGroup?.childCount?.let {
            // Three or more chips give true, two chips follow the flag, and one or zero chips give
            // false.
            it > 2 || (it == 2 && question()?.let { field ->
                InspectionQuestion.dispatch(arrayOf<Any?>(field), 336598573, -336598572, System.identityHashCode(field)) as Boolean
            } == true)
        } ?: false

        // Registers this fragment for the layout's own toggle; subclasses add theirs afterwards,
        // so all toggles share one listener.
        bindToggle(toggleButton)
    }

    /**
     * A null toggle is ignored, so layouts without the view need no check.
     */
    protected fun bindToggle(toggle: ToggleButtonCustom?) {
        if (toggle != null) {
            toggle.setOnToggleListener(this)
        }
    }

    protected open fun applyFieldToggle() {
        // Non-answerable questions keep whatever selection the views already show.
        if (!isAnswerable) return
        // Only the first stored answer value is used, lowercased so the match in findToggle
        // ignores case.
        val field = question()?.answerValues()?.let { it[0] }?.lowercase()
        findToggle(field)?.select()
    }

    /**
     * The base mapping returns the layout toggle for one fixed value and null otherwise; overrides
     * try this first and fall back to their own mapping.
     */
    protected open fun findToggle(value: String?): ToggleButtonCustom? {
        return if (value == "".lowercase()) {
            toggleButton
        } else {
            null
        }
    }

    /**
     * Final so every subclass saves answers the same way; unchecked events and toggles without
     * text save nothing.
     */
    final override fun onToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val selectedText = buttonView.text ?: return
            val translatedAnswer = translateAnswer(selectedText.toString())
            // Both the translated value and the displayed text are passed, so saveAnswer gets the
            // stored form and the label.
            saveAnswer(translatedAnswer, selectedText.toString())
        }
    }

    final override fun updateChipEnabledState() {
        super.updateChipEnabledState()
        // A null current value counts as not disabled, so the chips stay enabled.
        val disabled = viewModel().changeHistory.currentValue()?.isNotEmpty() == true
        chipGroup?.let { group ->
            for (view in ViewGroupChildren.ChildSequence(group)) {
                // Every child of the group is switched, not only chips that are selected.
                view.isEnabled = !disabled
            }
        }
    }

    /**
     * Compares against localized strings, so matching follows the device language; the
     * not-applicable label becomes a decoded constant, the select-none label becomes an empty
     * string, and any other text passes through unchanged.
     */
    private fun translateAnswer(answer: String): String {
        return when (answer) {
            getString(R.string.string_na) -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(TextUtils.getOffsetAfter("", 0), charArrayOf(), out)
                (out[0] as String).intern()
            }
            getString(R.string.all_select_none) -> {
                ""
            }
            else -> answer
        }
    }

    companion object {
        /**
         * Set once when the companion initializes; decryptString uses it both to derive the
         * preparation seed and as the per-character key.
         */
        private var decryptKey: Long = 0L
        private val encodedBytes: ByteArray = byteArrayOf()

        init {
            initDecryptKey()
        }

        private fun initDecryptKey() {
            decryptKey = 7476222976872845243L
        }

        // Decodes an encrypted string literal; each character step runs through reflectively loaded methods.
        private fun decryptString(offset: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CipherState.prepare(decryptKey xor 0xea0fe37a34b88a35uL.toLong(), chars, offset)
            // The first four decoded characters act as a header and are skipped here, then reused
            // as the XOR mask.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with the header character at index % 4, so index 5 is
                // masked with header character 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val step = state.position.toLong()
                val key = decryptKey
                try {
                    // Reflective lookups are cached by integer id, so each method is resolved only
                    // on first use.
                    var charStep = MethodRegistry.methodCache[1243873976]
                    if (charStep == null) {
                        charStep = (MethodRegistry.loadClass(
                            99 - TextUtils.getTrimmedLength(""),
                            View.MeasureSpec.getSize(0).toChar(),
                            19 - Color.alpha(0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodRegistry.methodCache[1243873976] = charStep
                    }
                    decoded[target] = (charStep as Method).invoke(null, mixed, step, key) as Char

                    // The loop has no increment of its own, so it relies on this call, given state
                    // twice, to move state.index forward.
                    var advanceStep = MethodRegistry.methodCache[-794985922]
                    if (advanceStep == null) {
                        val stepClass = MethodRegistry.loadClass(
                            1744 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.indexOf("", "") + 22
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte().toShort(), name)
                        advanceStep = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-794985922] = advanceStep
                    }
                    (advanceStep as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the underlying exception.
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a method name from the encoded byte table.
        private fun decodeName(count: Short, start: Byte, seed: Short, out: Array<Any?>) {
            // The result holds last + 1 bytes, because the loop stores a byte before checking
            // whether index equals last.
            val last = count * 2
            var value = seed * 4 + 107
            val bytes: ByteArray? = encodedBytes
            var source = start + 4
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value = source + last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This String constructor takes a high byte, so with 0 each byte becomes one
                    // character below 256.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                source++
                val byteValue = bytes!![source]
                index = next
                // Each later byte is the running sum of table bytes added to the starting value.
                value += byteValue
            }
        }
    }
}
