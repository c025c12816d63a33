package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.media.AudioTrack
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.AlertMessageDialogListener
import shared.AnswerSharedModel
import o.FormEntityCompanion
import o.FormEntityFactory
import shared.FragmentBinding
import shared.InspectionSharedModel
import shared.QuestionAnswerHandler
import shared.QuestionAnswerModel
import shared.QuestionAnswerState
import shared.QuestionField
import shared.TaskSource
import o.UpdateLaborUseCase

abstract class QuestionAnswerBaseFragment<VBinding : FragmentBinding> :
    BaseFragment(), QuestionAnswerHandler.Listener, AlertMessageDialogListener {

    // ================= VIEWS =================

    private var scrollViewLazy: Lazy<out NestedScrollView>? = null
    private var questionText: TextView? = null
    private var answerText: TextView? = null
    private var attachmentsList: RecyclerView? = null
    private var commentText: TextView? = null
    private var noteText: TextView? = null
    private var statusText: TextView? = null
    private var answerLayout: ConstraintLayout? = null
    private var questionAnswerHandler: QuestionAnswerHandler? = null
    private var titleText: TextView? = null
    private var commentLayout: ConstraintLayout? = null
    private var isAnswered: Boolean = false
    private var subtitleText: TextView? = null
    private var attachmentsLayout: ConstraintLayout? = null
    private var contentScroll: ScrollView? = null
    private var descriptionText: TextView? = null
    private var answerState: QuestionAnswerState? = null
    private var priorityText: TextView? = null
    private var dueDateText: TextView? = null
    private var assigneeText: TextView? = null
    private var locationText: TextView? = null
    private var detailsLayout: ConstraintLayout? = null
    private var categoryText: TextView? = null
    private var taskSource: TaskSource? = null
    private var position: Int = 0
    private var attachmentsLabelText: TextView? = null
    private var questionField: QuestionField? = null
    private var commentsList: RecyclerView? = null
    private var commentsLabelText: TextView? = null
    private var emptyStateText: TextView? = null
    private var headerLayout: ConstraintLayout? = null
    private lateinit var _binding: VBinding

    // ================= STATE =================

    // Models are resolved lazily on first access.
    private val inspectionModelLazy: Lazy<*>
    private val answerModelLazy: Lazy<*>
    private val questionAnswerModelLazy: Lazy<*>
    private val updateLaborLazy: Lazy<*>
    private var selectedIds: HashSet<String>

    init {
        val fragment: FormEntityCompanion = this
        val activityOwner: () -> FormEntityFactory = { fragment.requireActivity() }
        inspectionModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(activityOwner()).get(InspectionSharedModel::class.java)
        }
        val sharedOwner: () -> FormEntityFactory = { fragment.requireActivity() }
        answerModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(sharedOwner()).get(AnswerSharedModel::class.java)
        }
        val fragmentOwner: () -> FormEntityCompanion = { fragment }
        questionAnswerModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(fragmentOwner()).get(QuestionAnswerModel::class.java)
        }
        val laborOwner: () -> FormEntityCompanion = { fragment }
        updateLaborLazy = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(laborOwner()).get(UpdateLaborUseCase::class.java)
        }
        selectedIds = HashSet()
    }

    // ================= BASE =================

    private fun setBinding(value: VBinding) {
        val next = branchIndex + 121
        branchCounter = next % 128
        _binding = value
        val after = branchCounter + 59
        branchIndex = after % 128
    }

    protected val binding: VBinding
        get() {
            val next = branchCounter + 117
            branchIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return _binding
        }

    protected fun inspectionModel(): InspectionSharedModel {
        val next = branchCounter + 123
        branchIndex = next % 128
        val parity = next % 2
        val model = inspectionModelLazy.get() as InspectionSharedModel
        if (parity != 0) {
            throw NullPointerException()
        }
        return model
    }

    private fun billModule(): AnswerSharedModel {
        val next = branchCounter + 45
        branchIndex = next % 128
        val parity = next % 2
        val value = answerModelLazy.get()
        if (parity != 0) {
            value as AnswerSharedModel
            throw NullPointerException()
        }
        val model = value as AnswerSharedModel
        val after = branchCounter + 47
        branchIndex = after % 128
        return model
    }

    protected fun questionAnswerModel(): QuestionAnswerModel {
        val next = branchCounter + 89
        branchIndex = next % 128
        val parity = next % 2
        val model = questionAnswerModelLazy.get() as QuestionAnswerModel
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = branchCounter + 3
        branchIndex = after % 128
        return model
    }

    protected fun currentPosition(): Int {
        val next = branchCounter + 77
        var state = next % 128
        branchIndex = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = this.position
        state += 107
        branchCounter = state % 128
        return value
    }

    companion object {
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        private var keyIndex: Int = 0
        private val seedBytes: ByteArray = byteArrayOf()
        private val seedOffset: Int
        private var loopCounter: Int
        private var loopStep: Int
        private val indexBytes: ByteArray
        private val indexOffset: Int
        private val lookupBytes: ByteArray
        private val lookupOffset: Int

        // Counters whose parity decides the guarded branches below.
        private var branchIndex: Int
        private var branchCounter: Int

        init {
            seedOffset = 17
            loopCounter = 0
            loopStep = 1
            indexBytes = byteArrayOf()
            indexOffset = 168
            lookupBytes = byteArrayOf()
            lookupOffset = 135
            branchIndex = 0
            branchCounter = 1
            initTables()
            initKeys()
            val next = branchCounter + 77
            branchIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Routes packed arguments to the handler picked by the encoded selector.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            val maskedFirst = (first.inv() or second).inv()
            val invertedSecond = second.inv()
            val maskedSecond = (first or invertedSecond).inv()
            val selector = first * -523 + second * 263 +
                (maskedFirst or maskedSecond or (invertedSecond or hash).inv()) * 262 +
                maskedSecond * -786 +
                (maskedSecond or ((invertedSecond or hash.inv()).inv() or maskedFirst)) * 262
            val result: Any? = when (selector) {
                1 -> firstRouteFromArgs(args)
                2 -> secondRouteFromArgs(args)
                3 -> updateTextFromArgs(args)
                4 -> selectedIdsFromArgs(args)
                5 -> fifthRouteFromArgs(args)
                6 -> {
                    // Asks for confirmation before deleting an image.
                    val fragment = args[0] as QuestionAnswerBaseFragment<*>
                    val dialog = AlertMessageDialog(AlertMessageDialog.DialogType.DeleteImage)
                    dialog.listener = fragment
                    val manager: FragmentManager = fragment.parentFragmentManager
                    val resolved = View.resolveSizeAndState(0, 0, 0)
                    val first = charArrayOf()
                    val second = charArrayOf()
                    val third = charArrayOf()
                    val minVolume = AudioTrack.getMinVolume()
                    val sign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decryptBlock(resolved, first, second, third, sign, out)
                    dialog.showDialog(manager, (out[0] as String).intern())
                    val next = branchIndex + 23
                    branchCounter = next % 128
                    null
                }
                7 -> seventhRouteFromArgs(args)
                8 -> eighthRouteFromArgs(args)
                9 -> updateListFromArgs(args)
                10 -> tenthRouteFromArgs(args)
                11 -> answerStateFromArgs(args)
                else -> updateLaborUseCaseFromArgs(args)
            }
            return result
        }

        @JvmStatic
        fun handlerOf(fragment: QuestionAnswerBaseFragment<*>): QuestionAnswerHandler? {
            val next = branchIndex + 47
            branchCounter = next % 128
            val parity = next % 2
            val handler = fragment.questionAnswerHandler
            if (parity == 0) {
                throw NullPointerException()
            }
            return handler
        }

        @JvmStatic
        fun billModuleOf(fragment: QuestionAnswerBaseFragment<*>): AnswerSharedModel {
            val next = branchIndex + 1
            branchCounter = next % 128
            if (next % 2 == 0) {
                fragment.billModule()
                throw NullPointerException()
            }
            return fragment.billModule()
        }

        @JvmStatic
        fun reportFullyDrawn(fragment: QuestionAnswerBaseFragment<*>) {
            val next = branchIndex + 47
            branchCounter = next % 128
            val parity = next % 2
            fragment.notifyFullyDrawn()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        private fun answerStateFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val next = branchCounter + 123
            branchIndex = next % 128
            val parity = next % 2
            val state = fragment.answerState
            if (parity != 0) {
                throw NullPointerException()
            }
            return state
        }

        @JvmStatic
        fun registerBackInvoker(fragment: QuestionAnswerBaseFragment<*>) {
            val next = branchIndex + 5
            branchCounter = next % 128
            val parity = next % 2
            fragment.addBackInvoker()
            if (parity == 0) {
                throw ArithmeticException()
            }
            val after = branchCounter + 87
            branchIndex = after % 128
        }

        @JvmStatic
        fun statusTextOf(fragment: QuestionAnswerBaseFragment<*>): TextView? {
            val next = branchCounter + 103
            branchIndex = next % 128
            val parity = next % 2
            val view = fragment.statusText
            if (parity != 0) {
                throw NullPointerException()
            }
            return view
        }

        private fun selectedIdsFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val next = branchIndex + 69
            branchCounter = next % 128
            val parity = next % 2
            val set = fragment.selectedIds
            if (parity == 0) {
                throw NullPointerException()
            }
            return set
        }

        @JvmStatic
        fun updateLaborUseCaseOf(fragment: QuestionAnswerBaseFragment<*>): UpdateLaborUseCase {
            val next = branchCounter + 73
            branchIndex = next % 128
            if (next % 2 != 0) {
                dispatch(arrayOf(fragment), 2053423397, -2053423397, System.identityHashCode(fragment)) as UpdateLaborUseCase
                throw ArithmeticException()
            }
            return dispatch(arrayOf(fragment), 2053423397, -2053423397, System.identityHashCode(fragment)) as UpdateLaborUseCase
        }

        @JvmStatic
        fun updateText(fragment: QuestionAnswerBaseFragment<*>, text: String?) {
            val next = branchIndex + 99
            branchCounter = next % 128
            dispatch(arrayOf(fragment, text), 187382623, -187382620, System.identityHashCode(fragment))
            val after = branchCounter + 83
            branchIndex = after % 128
        }

        @JvmStatic
        fun updateList(fragment: QuestionAnswerBaseFragment<*>, list: List<*>?) {
            val next = branchCounter + 105
            branchIndex = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(fragment, list)
            val hash = System.identityHashCode(fragment)
            if (parity != 0) {
                dispatch(args, -812031977, 812031986, hash)
                throw NullPointerException()
            }
            dispatch(args, -812031977, 812031986, hash)
            val after = branchCounter + 29
            branchIndex = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException()
            }
        }

        private fun updateLaborUseCaseFromArgs(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val next = branchCounter + 13
            branchIndex = next % 128
            val useCase = fragment.updateLaborLazy.get() as UpdateLaborUseCase
            val after = branchIndex + 25
            branchCounter = after % 128
            return useCase
        }
    }
}
