package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import o.FormEntityCompanion
import o.PatchPmStepUseCaseImpl
import common.TaskActionCallbacks
import common.TaskDetailCallbacks
import common.TaskEventListener
import common.TaskState
import common.TaskUpdateListener

@Suppress("TooManyFunctions")
open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(),
    StatusFragment.StatusListener, TaskDetailCallbacks,
    TaskActionCallbacks, TaskEventListener, CountryCodesFragment.CountryCodeListener, AssigneesFragment.AssigneeListener,
    EditDetailsFragment.EditDetailsListener, PriorityFragment.PriorityListener, DefaultCommentResponsesFragment.CommentResponseListener,
    TaskUpdateListener, OnCompleteFormFragment.CompleteFormListener {
    private var comment: Comment? = null
    private var mediaMetadataText: String? = null
    protected lateinit var formEntity: FormEntityCompanion
    protected lateinit var timerFragment: FragmentWithTimer
    private val patchPmStepUseCase = PatchPmStepUseCaseImpl()
    private val secondaryPatchPmStepUseCase = PatchPmStepUseCaseImpl()

    public override fun onStart() {
        val zero = 2 % 2
        val next = flowCounter + 27
        flowState = next % 128
        val parity = next % 2
        super.onStart()
        if (parity == 0) {
            val unreachable = 57 / 0
        }
    }

    override fun onOptionSelected(value: String) {
        dispatch(arrayOf<Any?>(this, value), 935598591, -935598581, System.identityHashCode(this))
    }

    override fun onActionSelected(action: String, vararg args: String) {
        dispatch(arrayOf<Any?>(this, action, args), 1557746613, -1557746609, System.identityHashCode(this))
    }

    private fun refreshContent() {
        dispatch(
            arrayOf<Any?>(this), -134249206, 134249218,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .codePointAt(3) - 583924776
        )
    }

    private fun applyTaskState(state: TaskState) {
        dispatch(
            arrayOf<Any?>(this, state), 1013697952, -1013697941,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length - 846527796
        )
    }

    override fun onOptionChanged(value: String) {
        val zero = 2 % 2
        val next = flowState + 83
        flowCounter = next % 128
        val parity = next % 2
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = flowState + 83
        flowCounter = after % 128
        val afterParity = after % 2
    }

    override fun onAssigneeSelected(assignee: AssigneeObject, value: String) {
        dispatch(
            arrayOf<Any?>(this, assignee, value), -1377587297, 1377587306,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1695882755
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatch(arrayOf<Any?>(this, requestCode, resultCode, data), 702359146, -702359132, requestCode)
    }

    override fun onCancel() {
        val zero = 2 % 2
        val next = flowState + 17
        flowCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    protected fun loadDisplayText(): String? {
        return dispatch(arrayOf<Any?>(this), 948188328, -948188325, System.identityHashCode(this)) as String?
    }

    protected fun currentTaskState(): TaskState? {
        return dispatch(arrayOf<Any?>(this), 2086553922, -2086553922, System.identityHashCode(this)) as TaskState?
    }

    override fun onActionCompleted() {
        dispatch(
            arrayOf<Any?>(this), 1295136832, -1295136830,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 830605760
        )
    }

    private fun applyEnabledState(enabled: Boolean) {
        dispatch(
            arrayOf<Any?>(this, enabled), 1244988740, -1244988733,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153
        )
    }

    private fun applyEditableState(editable: Boolean) {
        dispatch(arrayOf<Any?>(this, editable), -1712602327, 1712602328, System.identityHashCode(this))
    }

    private fun reloadContent() {
        dispatch(
            arrayOf<Any?>(this), -1399192456, 1399192469,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(1) + 2059747862
        )
    }

    private fun obtainCalendarFragment(): CalendarFragment? {
        return dispatch(
            arrayOf<Any?>(this), 1437813839, -1437813834,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 657487210
        ) as CalendarFragment?
    }

    // Lets the dispatched implementation reach the base class version.
    private fun superHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private var decodeKey: Long = 0L
        private lateinit var decodeChars: CharArray
        private var decodeChar: Char = '\u0000'
        private var decodeSeed: Long = 0L
        private var decodeOffset: Int = 0
        private var altDecodeChar: Char = '\u0000'
        private var altDecodeKey: Long = 0L
        private lateinit var altDecodeChars: CharArray
        private val tripleDeltaBytes: ByteArray? = byteArrayOf()
        private var invertedDeltaBytes: ByteArray? = null
        private var deltaBytes: ByteArray? = null

        // Branch counters driving the opaque checks below.
        private var flowCounter: Int = 0
        private var flowState: Int = 0

        private fun invokeRefresh(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val zero = 2 % 2
            val next = flowCounter + 49
            flowState = next % 128
            val parity = next % 2
            handleRefresh(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeChars = charArrayOf()
            decodeKey = -8572088645184625844L
            decodeSeed = -9151032670720739624L
            decodeOffset = 766654168
            decodeChar = '\ue9ed'
        }

        @JvmStatic
        internal fun initAltDecodeKeys() {
            val zero = 2 % 2
            val next = flowCounter + 95
            var state = next % 128
            flowState = state
            if (next % 2 != 0) {
                altDecodeChars = charArrayOf()
                altDecodeChar = '\u6e07'
                altDecodeKey = -7975872297838923581L
                state += 55
                flowCounter = state % 128
                if (state % 2 != 0) {
                    val unreachable = 61 / 0
                }
                return
            }
            altDecodeChars = charArrayOf()
            altDecodeChar = '\u6e07'
            altDecodeKey = -7975872297838923581L
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }

        @JvmStatic
        fun applyFlags(activity: TaskDetailActivity, primaryFlag: Boolean, secondaryFlag: Boolean, mask: Int) {
            dispatch(arrayOf<Any?>(activity, primaryFlag, secondaryFlag, mask), -643260625, 643260633, mask)
        }

        @JvmStatic
        fun requestUpdate(activity: TaskDetailActivity) {
            dispatch(arrayOf<Any?>(activity), -817737657, 817737663, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun reload(activity: TaskDetailActivity) {
            val zero = 2 % 2
            val next = flowState + 49
            flowCounter = next % 128
            val parity = next % 2
            handleReload(activity)
            if (parity != 0) {
                val unreachable = 46 / 0
            }
            val after = flowState + 23
            flowCounter = after % 128
            val afterParity = after % 2
        }

        // Builds a string from running sums over deltaBytes and stores it in out[0].
        private fun decodeDeltaString(lengthKey: Byte, offset: Int, seed: Int, out: Array<Any?>) {
            val table = deltaBytes
            var value = seed + 73
            var index = 53 - offset
            val result = ByteArray(44 - lengthKey)
            val last = 43 - lengthKey
            var position = -1
            if (table == null) {
                value = index + value
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
            }
        }

        // Builds a string from inverted running sums over invertedDeltaBytes and stores it in out[0].
        private fun decodeInvertedDeltaString(seed: Short, offset: Byte, lengthKey: Byte, out: Array<Any?>) {
            var index = offset + 4
            val table = invertedDeltaBytes
            var value = seed + 73
            val result = ByteArray(84 - lengthKey)
            val last = 83 - lengthKey
            var position: Int
            if (table == null) {
                value = last + -index + 4
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position++
                value = value + -delta + 4
                index++
            }
        }

        // Builds a string from running sums over tripleDeltaBytes and stores it in out[0].
        private fun decodeTripleDeltaString(seed: Byte, lengthKey: Byte, offset: Short, out: Array<Any?>) {
            val last = lengthKey * 3
            var index = offset * 4 + 4
            val table = tripleDeltaBytes
            var value = 122 - seed
            val result = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
                index++
            }
        }
    }
}
