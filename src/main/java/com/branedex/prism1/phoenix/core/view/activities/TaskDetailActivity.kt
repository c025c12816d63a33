package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.ActivityTaskDetailBinding
import o.FormEntityCompanion
import o.MaterialUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import o.TaskDetailHost
import o.TaskDetailListener
import o.TaskDetailView
import o.VisibilityExtensions
import o.transforms

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener,
    TaskDetailListener, TaskDetailHost,
    TaskDetailView, CountryCodesFragment.Listener, AssigneesFragment.Listener,
    EditDetailsFragment.Listener, PriorityFragment.Listener,
    DefaultCommentResponsesFragment.Listener, MaterialUseCaseModuleKt,
    OnCompleteFormFragment.Listener {

    private var isEditing: Boolean = false
    private var comment: Comment? = null
    private var isTimerRunning: Boolean = false
    private var taskId: String? = null
    private var taskType: String? = null
    private var siteId: String? = null
    private var equipmentDetailFragment: EquipmentDetailFragment? = null
    private var isCompleting: Boolean = false
    private var hasChanges: Boolean = false
    private var alertDialog: AlertMessageDialog? = null
    private var selectedStatus: String? = null
    private lateinit var detailsValue: TextView
    private var pmTaskDetailFragment: PmTaskDetailFragment? = null
    private lateinit var detailsTitle: TextView
    private lateinit var detailsContainer: View
    private lateinit var noticeText: TextView
    private var selectedPriority: String? = null
    private var selectedAssignee: String? = null
    private lateinit var noticeContainer: View
    private lateinit var noticeIcon: ImageView
    private var workOrderDetailFragment: WorkOrderDetailFragment? = null
    private var isLoading: Boolean = false
    private var onCompleteFormFragment: OnCompleteFormFragment? = null
    private var message: Message? = null
    private var draftText: String? = null
    private lateinit var actionButton: ImageButton
    protected lateinit var formEntity: FormEntityCompanion
    protected lateinit var timerFragment: FragmentWithTimer
    private val primaryTransforms: transforms
    private var calendarFragment: CalendarFragment by PatchPmStepUseCaseImpl()
    private val secondaryTransforms: transforms
    private var countryCode: String? = null
    private var phoneNumber: String? = null
    private var binding: ActivityTaskDetailBinding by PatchPmStepUseCaseImpl()

    companion object {
        private var keySeed: Long = 0L
        private var keyChars: CharArray? = null
        private var keyChar: Char = '\u0000'
        private var keyMultiplier: Long = 0L
        private var keyLength: Int = 0
        private var keyOffsetChar: Char = '\u0000'
        private var keyIncrement: Long = 0L
        private var keyTable: CharArray? = null
        private val lookupBytes: ByteArray = byteArrayOf()
        private val lookupOffset: Int = 58
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private val reflectionBytes: ByteArray = byteArrayOf()
        private val reflectionOffset: Int = 38
        private val decodeBytes: ByteArray = byteArrayOf()
        private val decodeOffset: Int = 72

        // Counters stepped on every call to vary the branch taken
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        init {
            initKeyState()
            initTableState()
            val next = flowCounter + 107
            flowState = next % 128
        }

        private fun readBinding(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val first = flowCounter + 25
            flowState = first % 128
            val binding = activity.binding
            val second = flowState + 89
            flowCounter = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return binding
        }

        private fun writeBinding(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val binding = args[1] as ActivityTaskDetailBinding
            val first = flowCounter + 93
            flowState = first % 128
            activity.binding = binding
            val second = flowState + 77
            flowCounter = second % 128
            return null
        }

        // Routes a call to the member picked by the three keys
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, mask: Int, identity: Int): Any? {
            val maskedSelector = (selector.inv() or mask).inv()
            val invertedMask = mask.inv()
            val maskedInverse = (selector or invertedMask).inv()
            var result: Any? = null
            when (selector * -523 + mask * 263 + (maskedSelector or maskedInverse or (invertedMask or identity).inv()) * 262 +
                    maskedInverse * -786 + (maskedInverse or ((invertedMask or identity.inv()).inv() or maskedSelector)) * 262) {
                1 -> {
                    val activity = args[0] as TaskDetailActivity
                    val hidden = args[1] as Boolean
                    var state = flowState
                    val next = state + 35
                    flowCounter = next % 128
                    if (hidden) {
                        state += 25
                        flowCounter = state % 128
                        (dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922, System.identityHashCode(activity)) as ActivityTaskDetailBinding)
                            .footer.container.visibility = VisibilityExtensions.toVisibility(false)
                        val footerBinding = dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922,
                            System.identityHashCode(activity)) as ActivityTaskDetailBinding
                        footerBinding.footer.actionView.hide(0)
                    } else {
                        (dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922, System.identityHashCode(activity)) as ActivityTaskDetailBinding)
                            .footer.container.visibility = VisibilityExtensions.toVisibility(true)
                        (dispatch(arrayOf<Any?>(activity), 2086553922, -2086553922, System.identityHashCode(activity)) as ActivityTaskDetailBinding)
                            .footer.actionView.show(0)
                        val after = flowCounter + 7
                        flowState = after % 128
                    }
                }
                2 -> result = dispatchCase2(args)
                3 -> result = dispatchCase3(args)
                4 -> result = dispatchCase4(args)
                5 -> result = readCalendarFragment(args)
                6 -> result = dispatchCase6(args)
                7 -> result = dispatchCase7(args)
                8 -> result = dispatchCase8(args)
                9 -> result = dispatchCase9(args)
                10 -> result = dispatchCase10(args)
                11 -> result = writeBinding(args)
                12 -> result = dispatchCase12(args)
                13 -> {
                    val activity = args[0] as TaskDetailActivity
                    activity.noticeText = activity.findViewById<TextView>(2131363700)
                    activity.detailsContainer = activity.findViewById<View>(2131363258)
                    activity.detailsTitle = activity.detailsContainer.findViewById<TextView>(2131363259)
                    activity.detailsValue = activity.detailsContainer.findViewById<TextView>(2131363260)
                    activity.noticeContainer = activity.findViewById<View>(2131363696)
                    activity.noticeIcon = activity.findViewById<ImageView>(2131363698)
                    activity.actionButton = activity.findViewById<ImageButton>(2131362759)
                    val next = flowCounter + 83
                    flowState = next % 128
                }
                14 -> result = dispatchCase14(args)
                else -> result = readBinding(args)
            }
            return result
        }

        private fun readCalendarFragment(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val first = flowCounter + 43
            flowState = first % 128
            return activity.calendarFragment
        }
    }

    private fun writeCalendarFragment(value: CalendarFragment) {
        val first = flowState + 75
        flowCounter = first % 128
        calendarFragment = value
        val second = flowState + 37
        flowCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }
}
