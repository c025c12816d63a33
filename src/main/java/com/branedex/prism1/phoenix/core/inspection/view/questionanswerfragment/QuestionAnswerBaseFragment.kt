/*
 * Declares an abstract base fragment for question-and-answer screens, generic over a view-binding
 * type that each subclass supplies through createBinding. It holds many nullable view references
 * and flags, but among them the shown methods only assign resumed. onResume and onPause first
 * delegate to BaseFragment, then update resumed, and also advance two counters shared by every
 * instance, guardCounter and guardState, each kept modulo 128. The companion object also holds key
 * and seed fields, two reset methods that store fixed constants, and a routine that builds a
 * string from a byte table by running subtraction.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment

/**
 * Because VBinding is bounded by ViewBinding, _binding can hold any generated binding class, and
 * the subclass picks the concrete one through createBinding.
 */
abstract class QuestionAnswerBaseFragment<VBinding : ViewBinding> : BaseFragment() {
    // ================= VIEWS =================

    private var nestedScrollHolder: Lazy<out NestedScrollView>? = null

    private var questionText: TextView? = null

    private var answerText: TextView? = null

    private var attachmentsList: RecyclerView? = null

    private var commentText: TextView? = null

    private var noteText: TextView? = null

    private var statusText: TextView? = null

    private var answerLayout: ConstraintLayout? = null

    private var titleText: TextView? = null

    private var commentLayout: ConstraintLayout? = null

    private var isAnswered: Boolean = false

    private var subtitleText: TextView? = null

    private var attachmentsLayout: ConstraintLayout? = null

    private var contentScroll: ScrollView? = null

    private var descriptionText: TextView? = null

    private var priorityText: TextView? = null

    private var dueDateText: TextView? = null

    private var assigneeText: TextView? = null

    private var locationText: TextView? = null

    private var detailsLayout: ConstraintLayout? = null

    private var categoryText: TextView? = null

    private var position: Int = 0

    private var attachmentsLabelText: TextView? = null

    private var commentsList: RecyclerView? = null

    private var commentsLabelText: TextView? = null

    private var emptyStateText: TextView? = null

    private var headerLayout: ConstraintLayout? = null

    /**
     * This is lateinit and no shown code assigns it, so reading it before a subclass sets it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VBinding

    private var recyclerView: RecyclerView? = null

    private var constraintLayout: ConstraintLayout? = null

    private var fragmentId: Int = 0

    // UI
    private var titleView: TextView? = null

    private var subtitleView: TextView? = null

    private var titleLabel: TextView? = null

    private var headerText: TextView? = null

    private var subtitleLabel: TextView? = null

    private var contentLayout: ConstraintLayout? = null

    private var wrapperLayout: ConstraintLayout? = null

    private var footerText: TextView? = null

    private var questionsList: RecyclerView? = null

    private var scrollView: ScrollView? = null

    private var emptyStateLayout: ConstraintLayout? = null

    @Suppress("unused")
    private var secondActionText: TextView? = null

    private var firstActionText: TextView? = null

    private var primaryHelpText: TextView? = null

    private var secondaryHelpText: TextView? = null

    private var rootLayout: ConstraintLayout? = null

    @Suppress("unused")
    private var readMoreText: TextView? = null

    @Suppress("unused")
    private var notesLayout: ConstraintLayout? = null

    private var questionsLinkText: TextView? = null

    private var workOrderText: TextView? = null

    private var notesText: TextView? = null

    private var responseText: TextView? = null

    private var isFlagged = false

    private var actionView: TextView? = null

    private var badgeView: TextView? = null

    private var emptyLayout: ConstraintLayout? = null

    private var emptyView: TextView? = null

    private var messageView: TextView? = null

    private var valueView: TextView? = null

    private var questionTextView: TextView? = null

    private var descriptionTextView: TextView? = null

    private var answerTextView: TextView? = null

    private var commentTextView: TextView? = null

    private var statusTextView: TextView? = null

    private var attachmentLayout: ConstraintLayout? = null

    private var previousValueTextView: TextView? = null

    private var containerLayout: ConstraintLayout? = null

    private var loadingLayout: ConstraintLayout? = null

    private var detailList: RecyclerView? = null

    private var summaryText: TextView? = null

    private var countText: TextView? = null

    private var attachmentList: RecyclerView? = null

    private var totalText: TextView? = null

    private var descriptionView: TextView? = null

    private var statusView: TextView? = null

    private var statusContainer: ConstraintLayout? = null

    private var labelView: TextView? = null

    private var emptyContainer: ConstraintLayout? = null

    private var hintView: TextView? = null

    private var secondaryIconView: TextView? = null

    private var primaryIconView: TextView? = null

    private var headerContainer: ConstraintLayout? = null

    private var headerView: TextView? = null

    private var topLayout: ConstraintLayout? = null

    private var bottomLayout: ConstraintLayout? = null

    /**
     * This is true only after an onResume call whose counter sum was odd, and it is reset to false
     * on every onPause.
     */
    private var resumed: Boolean = false

    private var footerView: TextView? = null

    /**
     * Subclasses return the concrete binding here, which fixes the type argument VBinding for this
     * fragment.
     */
    protected abstract fun createBinding(): VBinding

    override fun onResume() {
        val i = 2 % 2
        // The counter is read from the companion, so its parity depends on earlier calls from any
        // instance. For example, with guardCounter 0, next is 87 and guardState becomes 87.
        val next = guardCounter + 87
        guardState = next % 128
        val resumedNow: Boolean
        // Both branches call super.onResume, so the parity of next only decides the resumed flag.
        // With next 87, which is odd, resumed becomes true.
        if (next % 2 == 0) {
            super.onResume()
            resumedNow = false
        } else {
            super.onResume()
            resumedNow = true
        }
        resumed = resumedNow
        // This continues the earlier example: guardState 87 plus 45 gives 132, so guardCounter is
        // stored as 4.
        val after = guardState + 45
        guardCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unlike onResume, this path does not branch: it always delegates to super.onPause first and
     * then clears resumed.
     */
    override fun onPause() {
        val i = 2 % 2
        val next = guardState + 95
        // This value is overwritten a few lines below, so only (guardState + 3) % 128 remains in
        // guardCounter. For example, with guardState 87, guardCounter ends as 90.
        guardCounter = next % 128
        val parity = next % 2
        super.onPause()
        resumed = false
        val after = guardState + 3
        guardCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Fields here are static and shared by every instance, so counter values carry over from one
     * fragment instance to the next.
     */
    companion object {
        private var keyChar: Char = '\u0000'

        private var keyInt: Int = 0

        private var keyLong: Long = 0L

        private var keyIndex: Int = 0

        private val seedBytes: ByteArray = byteArrayOf()

        private var xorKeyChar: Char = '\u0000'

        private var shiftKey: Int = 0

        private var xorKeyLong: Long = 0L

        private var xorKeyInt: Int = 0

        private var sequenceState: Int = 0

        private var oneState: Int = 0

        private var stateIndex: Int = 0

        private var lastStateIndex: Int = 0

        private lateinit var reportNameBytes: ByteArray

        private lateinit var memberNameBytes: ByteArray

        private var predicateSeed: Int = 0

        private var predicateState: Int = 0

        private var decodeSeed: Long = 0L

        private var decodeIndex: Int = 0

        // Shared counters advanced on every call; some branches below depend on their parity.
        private var flowCounter: Int = 0

        private var flowState: Int = 0

        private var seedValue = 0L

        private var sequence = 0

        private var sequenceB = 0

        private var salt: Char = '\u0000'

        private var centralKey: Int = 0

        private var maskKey: Long = 0L

        private var rotationKey: Int = 0

        private val shortTable: ByteArray = byteArrayOf()

        /**
         * onResume, onPause and resetKeys read and write this field together with guardState, and
         * each write takes the value modulo 128.
         */
        private var guardCounter: Int = 0

        private var guardState: Int = 0

        @JvmStatic
        internal fun resetCentralKey() {
            // This overwrites centralKey with a fixed constant and does not depend on any counter
            // state.
            centralKey = -639442008
        }

        @JvmStatic
        internal fun resetKeys() {
            val i = 2 % 2
            // A single snapshot of guardCounter feeds both sums, so guardState ends as (snapshot +
            // 63) % 128. For example, a snapshot of 0 leaves guardState at 63.
            val counter = guardCounter
            val next = counter + 9
            guardState = next % 128
            val parity = next % 2
            // These three assignments do not depend on the counter, so maskKey, rotationKey and
            // salt always end with the same values.
            maskKey = 623302038245935642L
            rotationKey = 766654168
            salt = '\u36d8'
            val after = counter + 63
            guardState = after % 128
            val afterParity = after % 2
        }

        // Builds a string from shortTable and stores it in out[0].
        @JvmStatic
        private fun decodeShortBytes(offsetSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // This is the first output byte before truncation. For example, valueSeed 1 gives 120.
            var value = 122 - valueSeed * 2
            val table: ByteArray? = shortTable
            // The output always holds at least one byte. For example, lengthSeed 0 gives 1 byte,
            // and lengthSeed 2 gives 7.
            val length = lengthSeed * 3 + 1
            // This is the table index of the first step. For example, offsetSeed 0 starts at index
            // 4, and offsetSeed 1 starts at 0.
            var position = 4 - offsetSeed * 4
            val bytes = ByteArray(length)
            run fill@{
                var step: Int
                var written: Int
                if (table == null) {
                    value = position
                    step = length
                    written = 0
                } else {
                    val first = 0
                    written = first + 1
                    // The first byte comes from value alone. When length is 1, the method returns
                    // here without reading the table.
                    bytes[first] = value.toByte()
                    if (written == length) {
                        return@fill
                    }
                    // Each step is read at the current position before that position is
                    // incremented. So output byte k equals the start value minus the sum of the k
                    // table entries starting at the initial position.
                    step = table[position].toInt()
                }
                while (true) {
                    position++
                    value += -step
                    val index = written
                    written = index + 1
                    // toByte keeps only the low 8 bits, so the running value may drop below zero
                    // without any error. It wraps around when stored.
                    bytes[index] = value.toByte()
                    if (written == length) {
                        break
                    }
                    step = table!![position].toInt()
                }
            }
            // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the
            // char with that unsigned value, from U+0000 to U+00FF. Callers pass a one-slot array
            // and read the result from out[0].
            out[0] = java.lang.String(bytes, 0)
        }
    }
}
