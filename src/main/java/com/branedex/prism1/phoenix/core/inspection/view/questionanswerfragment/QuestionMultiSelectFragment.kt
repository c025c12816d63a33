/*
 * Shows a question's answer options as toggle chips in a chip group and writes the user's choices
 * back into the question's answer list. The setUpViews and updateEditState overrides both go
 * through the companion's dispatch, which runs either refreshChips or updateItemsEnabled, and each
 * of those calls the matching base method first. refreshChips picks single or multi selection and
 * the icon fields from the question's answerText, then builds one chip per option with the option
 * index stored as a view tag, which restoreChecked and onChipChecked read back. The strings
 * compared against come from decrypt, whose round step and key transform are static methods found
 * by reflection and cached by invokeStatic.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import java.lang.reflect.Method
import shared.BaseBinding
import shared.BlockCipherState
import shared.ChildViewSequence
import shared.ChipStyler
import shared.EmptyLists
import shared.FragmentBinding
import shared.ListChecks
import shared.MethodCache
import shared.QuestionItem

/**
 * @suppress
 */
class QuestionMultiSelectFragment : QuestionAnswerBaseFragment<BaseBinding>() {

    /**
     * Icons for checked and unchecked chips. refreshChips sets them before any chip is built, and
     * createChip copies them onto each chip, so both stay 0 if answerText matches neither branch.
     */
    private var checkedIconRes: Int = 0
    private var uncheckedIconRes: Int = 0

    // - region Companion
    companion object {
        // key table of the string cipher
        private var keyTable: IntArray? = intArrayOf()

        // byte table for the names of reflectively called methods
        private val nameTable = byteArrayOf()

        /**
         * Builds the fragment with its arguments bundle: a string id from QuestionItem.dispatch,
         * the question's parent flag, section position, position in section, and the caller's
         * position.
         */
        @JvmStatic
        fun newInstance(question: QuestionItem, position: Int): QuestionMultiSelectFragment {
            return QuestionMultiSelectFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "QUESTIONS_PLAIN_ID_ARG",
                        QuestionItem.dispatch(
                            arrayOf<Any?>(question), -410581271, 410581275,
                            System.identityHashCode(question)
                        ) as String?
                    )
                    putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent())
                    putInt("QUESTIONS_SECTION_POSITION_ARG", question.sectionPosition())
                    putInt("QUESTIONS_POSITION_IN_SECTION_ARG", question.positionInSection())
                    putInt("QUESTION_POSITION_ARG", position)
                }
            }
        }

        // routes to the chip setup or to the enabled state update, depending on the keys
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Complements of third and first, reused inside the branch test below.
            val notThird = third.inv()
            val notFirst = first.inv()
            val fragment = args[0] as QuestionMultiSelectFragment
            // The branch depends only on whether this mixed bitwise sum equals 1. For example,
            // first=1, second=0 and third=0 give 522 - 1042 + 521 = 1, which selects
            // updateItemsEnabled. Any other result selects refreshChips. The return value is
            // always null.
            if (first * 522 + second * -520 + ((notThird or second).inv() or first) * -1042 +
                (second or third) * 521 +
                ((first or notThird or second).inv() or
                    ((third or notFirst).inv() or (second.inv() or notFirst).inv())) * 521 != 1
            ) {
                fragment.refreshChips()
            } else {
                fragment.updateItemsEnabled()
            }
            return null
        }

        /**
         * Decodes data two ints at a time: each pair yields four chars through 16 rounds plus two
         * final key XORs. output holds data.size * 2 chars, and only the first length chars become
         * the string.
         */
        private fun decrypt(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // firstKey is used only for its size, and the !! throws if keyTable is null. The round
            // keys come from secondKey, which is built by the same transform.
            val firstKey = keyTable?.let { table -> IntArray(table.size) { transformKey(table[it]) } }
            val size = firstKey!!.size
            val roundKey = IntArray(size)
            val secondKey = keyTable?.let { table -> IntArray(table.size) { transformKey(table[it]) } }
            System.arraycopy(secondKey, 0, roundKey, 0, size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key array is reversed before each block and reversed again after it, so
                // every block starts from the same key order.
                BlockCipherState.reverseKey(roundKey)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    val mixed = BlockCipherState.mix(state.left)
                    // One round: the mixed left half goes through a reflectively called static
                    // method, and its Int result becomes the new right half while the old right
                    // half moves to the left.
                    val next = invokeStatic(
                        448442984, 1058, 0.toChar(), 24, 0,
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, mixed, state, state)
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(roundKey)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // advances the block index
                invokeStatic(
                    -310164818, 1337, 0.toChar(), 36, 2,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
            }
            return String(output, 0, length)
        }

        /**
         * Transforms one key word through a reflectively called static method taking a single Int.
         */
        private fun transformKey(value: Int): Int =
            invokeStatic(
                -790518499, 1530, 0.toChar(), 37, 1,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(value)
            ) as Int

        // looks up a static method once, caches it and invokes it
        private fun invokeStatic(
            cacheKey: Int,
            classId: Int,
            classTag: Char,
            classSize: Int,
            nameSeed: Short,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            // On the first call for a cacheKey, the owner class is loaded and its public method is
            // resolved by a generated name and the given parameter types. Later calls reuse the
            // cached Method. invoke uses a null receiver, so the target must be static. A wrapped
            // cause, such as the target's own exception, is rethrown in place of the reflection
            // wrapper.
            try {
                var method = MethodCache.cache.get(cacheKey)
                if (method == null) {
                    val owner = MethodCache.loadClass(classId, classTag, classSize) as Class<*>
                    method = owner.getMethod(methodName(0, nameSeed, 0), *parameterTypes)
                    MethodCache.cache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With offset 0 and count 0, as every call here passes, the name is a single char: the low
         * byte of seed + 109. For example, seed 2 gives byte 111. The loop breaks at pos 0, so
         * nameTable is never read.
         */
        private fun methodName(offset: Byte, seed: Short, count: Byte): String {
            var index = 4 - offset * 2
            var value = seed + 109
            val lastIndex = 0 - count * 2
            val bytes = ByteArray(1 - count * 2)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == lastIndex) {
                    break
                }
                value -= nameTable[index]
                index++
                pos++
            }
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
    // - end region Companion

    // --------------------------------------
    // region Overrides
    // --------------------------------------
    override fun createBinding(): BaseBinding {
        // create new binding
        return FragmentBinding.inflate(layoutInflater)
    }

    /**
     * Routes through dispatch. The body it reaches calls super.setUpViews itself.
     */
    override fun setUpViews() {
        dispatch(arrayOf<Any?>(this), 176621475, -176621475, System.identityHashCode(this))
    }

    /**
     * Routes through dispatch. The body it reaches calls super.updateEditState itself.
     */
    override fun updateEditState() {
        dispatch(arrayOf<Any?>(this), -2082375230, 2082375231, System.identityHashCode(this))
    }
    // endregion Overrides

    // --------------------------------------
    // region Setup UI
    // --------------------------------------
    private fun refreshChips() {
        // The base setup runs before the chip group is read through binding().
        super.setUpViews()
        val chipGroup = (binding() as FragmentBinding).chipGroup
        // answerText selects the selection mode. isSingleSelect compares against the same first
        // string, so the two must agree.
        val type = question()?.answerText()
        if (type == decrypt(18, intArrayOf()).intern()) {
            chipGroup.isSingleSelection = true
            checkedIconRes = 2131231163
            uncheckedIconRes = 2131231164
        } else if (type == decrypt(16, intArrayOf()).intern()) {
            chipGroup.isSingleSelection = false
            checkedIconRes = 2131231162
            uncheckedIconRes = 2131231165
            (binding() as FragmentBinding).questionHeader.hintText.visibility = View.VISIBLE
        }
        // Old chips are cleared first, so the child count below is zero and the chips are rebuilt
        // from the options on every call.
        chipGroup.removeAllViews()
        if (!ListChecks.isNullOrEmpty(question()?.let { optionsOf(it) })) {
            // Each option becomes a chip tagged with its list index. That index also indexes
            // answerList in multi-select mode.
            if (chipGroup.childCount == 0) {
                (question()?.let { optionsOf(it) } ?: EmptyLists.EMPTY as List<String>)
                    .forEachIndexed { index, answer ->
                        chipGroup.addView(createChip(answer, index))
                    }
            }
        }
    }

    /**
     * Enables or disables every chip from the view model's current unsynced-change list.
     */
    private fun updateItemsEnabled() {
        super.updateEditState()
        val changes: List<UnSyncedLocalChangeHistoryEntity>? = viewModel().unSyncedChanges.current()
        // A null or empty list counts as no pending changes, which leaves the chips enabled.
        val hasUnSyncedChanges = changes != null && changes.isNotEmpty()
        val chipGroup = (binding() as FragmentBinding).chipGroup
        // chips stay locked while local changes are not synced
        for (child in ChildViewSequence(chipGroup)) {
            child.isEnabled = !hasUnSyncedChanges
        }
    }

    /**
     * Inflated without attaching to the group, because refreshChips adds the chip itself.
     */
    private fun createChip(answer: String, position: Int): View {
        return (layoutInflater.inflate(R.layout.item_chip_toggle,
                (binding() as FragmentBinding).chipGroup,
                false) as ToggleButtonCustom).also { toggleBtn ->
            toggleBtn.id = View.generateViewId()
            toggleBtn.textOn = answer
            toggleBtn.textOff = answer
            toggleBtn.text = answer
            ChipStyler.apply(toggleBtn)
            // Reads the icon fields, so refreshChips must set them before calling this.
            toggleBtn.drawableStart = checkedIconRes
            toggleBtn.drawableStartUnchecked = uncheckedIconRes
            toggleBtn.applyStyle(toggleBtn)
            toggleBtn.setTag(R.id.viewtag_index, position)
            // restore the checked state of the chip
            restoreChecked(toggleBtn)
            // The listener is attached after restoreChecked, so toggling a restored chip does not
            // reach onChipChecked or the answer callback.
            setChipListener(toggleBtn)
        }
    }

    private fun restoreChecked(chip: ToggleButtonCustom) {
        // decide to check or uncheck on screen rotation
        val position = chip.getTag(R.id.viewtag_index) as? Int
        // Nothing is toggled unless shouldRestoreState allows it.
        if (shouldRestoreState()) {
            if (!isSingleSelect()) {
                // In multi-select mode, a chip is checked when its slot in answerList parses as
                // true.
                if (position != null && isSelected(position)) {
                    // not single then go to multi select perform check
                    chip.toggle()
                }
            } else if (position.toString() == answerAt()) {
                // toggle the one that was saved by question for single select
                chip.toggle()
            }
        }
    }
    // endregion Setup UI

    // --------------------------------------
    // region Chip checked listener
    // --------------------------------------
    private fun setChipListener(chip: ToggleButtonCustom) {
        // Every checked-state change, from the user or from code, goes to onChipChecked.
        chip.setOnCheckedChangeListener { chip, checked ->
            onChipChecked(chip, checked)
        }
    }

    private fun onChipChecked(chip: CompoundButton, checked: Boolean) {
        val question = question()
        // A chip without an Int tag is treated as position 0.
        val position = chip.getTag(R.id.viewtag_index) as? Int ?: 0
        // In single-select mode, unchecking does nothing. Only a newly checked chip records its
        // answer.
        if (isSingleSelect() && checked) {
            // avoid adding to list but instead replace position value at zero index
            question?.apply {
                val answers = answerList()
                // Slot 0 holds the chosen option index as text. For example, checking the third
                // chip stores "2" and replaces any earlier choice.
                if (answers.isEmpty()) {
                    answers.add(position.toString())
                } else {
                    answers[0] = position.toString()
                }
                // The callback gets the question and the chip's visible text.
                answerCallback().onAnswerChanged(question, chip.text.toString())
            }
        } else if (!isSingleSelect()) {
            // if multi select and question item is not null
            question?.let { item ->
                // check if need to add new position to question item answer list
                if ((item.answerList()?.size ?: 0) < (optionsOf(item)?.size ?: 0)) {
                    // array list must grow
                    ensureListSize()
                }
                // mark the answer at this position based on [checked] flag.
                if (checked) {
                    // Marks this option's slot. This relies on ensureListSize having padded
                    // answerList to at least position + 1.
                    item.answerList()[position] = decrypt(4, intArrayOf(-597524265, 593072417)).intern()
                } else {
                    item.answerList()[position] = decrypt(5, intArrayOf()).intern()
                }

                // trigger the callback to update the answer database
                answerCallback().onAnswerChanged(item, chip.text.toString())
            }
        }
    }
    // endregion Chip checked listener

    // --------------------------------------
    // region Methods
    // --------------------------------------
    private fun isSingleSelect() = question()?.answerText() == decrypt(18, intArrayOf()).intern()

    /**
     * isSelected is false when there is no question or the list is too short. For example, a list
     * of size 2 and position 3 give false without indexing. Otherwise the result is
     * String.toBoolean, which is true only for "true" in any letter case.
     */
    private fun isSelected(position: Int): Boolean {
        return question()?.let { item ->
            item.answerList().size > position && item.answerList()[position].toBoolean()
        } ?: false
    }

    /**
     * Pads answerList to the option count, one filler entry at a time. It stops in single-select
     * mode or when there is no question. The !! throws if the question has no options list.
     */
    private fun ensureListSize() {
        while (!isSingleSelect()) {
            val item = question() ?: break
            if (item.answerList().size < optionsOf(item)!!.size) {
                // Each padded slot gets the same string that onChipChecked writes for an unchecked
                // chip.
                item.answerList().add(decrypt(5, intArrayOf()).intern())
            } else {
                break
            }
        }
    }
    // endregion Methods

    // --------------------------------------
    // region Inner Methods
    // --------------------------------------
    @Suppress("UNCHECKED_CAST")
    private fun optionsOf(item: QuestionItem) =
        QuestionItem.dispatch(arrayOf<Any?>(item), 1132889499, -1132889497, System.identityHashCode(item)) as List<String>?
    // endregion Inner Methods

}
