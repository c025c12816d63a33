package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import androidx.fragment.app.Fragment
import o.GetPmTaskStepUseCase
import o.ReadingParams
import o.ReportedByUserParams
import o.StatusBannerBinding
import app.ViewUtils

open class BaseFragment : Fragment() {

    private var bounds: Rect? = null

    private var taskStepUseCase: GetPmTaskStepUseCase? = null

    private var binding: StatusBannerBinding? = null

    private val hideRunnable = Runnable {
        var counter = stateIndexAlt + 25
        stateIndex = counter % 128
        hideRunnableBody(this)
        counter = stateIndexAlt + 101
        stateIndex = counter % 128
    }

    fun requireBaseActivity(): BaseActivity {
        val counter = stateIndex + 97
        stateIndexAlt = counter % 128
        val baseActivity = activity as BaseActivity
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return baseActivity
    }

    /**
     * Sets the banner binding used by [showTaskState].
     * @param binding The new binding object.
     */
    protected fun bindBinding(binding: StatusBannerBinding?) {
        var counter = stateIndex + 71
        stateIndexAlt = counter % 128
        this.binding = binding
        counter = stateIndexAlt + 113
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            val ignored = 94 / 0
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is GetPmTaskStepUseCase) {
            val counter = stateIndex + 57
            stateIndexAlt = counter % 128
            taskStepUseCase = activity as GetPmTaskStepUseCase
        }
        val counter = stateIndex + 23
        stateIndexAlt = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    protected fun isMenuHostHandled(): Boolean {
        var counter = stateIndex + 59
        stateIndexAlt = counter % 128
        val handled = (activity as BaseActivity).isMenuHostHandled()
        counter = stateIndexAlt + 107
        stateIndex = counter % 128
        return handled
    }

    protected fun notifyHost() {
        var counter = stateIndexAlt + 59
        stateIndex = counter % 128
        val parity = counter % 2
        (activity as BaseActivity).notifyHost()
        if (parity != 0) {
            throw NullPointerException()
        }
        counter = stateIndexAlt + 117
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }


    override fun onDestroyView() {
        var counter = stateIndexAlt + 17
        stateIndex = counter % 128
        clearViewState()
        super.onDestroyView()
        counter = stateIndexAlt + 105
        stateIndex = counter % 128
    }

    private fun clearViewState() {
        var counter = stateIndex + 31
        stateIndexAlt = counter % 128
        val view = view
        if (view != null) {
            counter = stateIndexAlt + 27
            stateIndex = counter % 128
            val context: Context?
            if (counter % 2 != 0) {
                context = this.context
                val ignored = 83 / 0
                if (context == null) {
                    return
                }
            } else {
                context = this.context
                if (context == null) {
                    return
                }
            }
            ViewUtils.hideKeyboard(view, context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var counter = stateIndex + 119
        stateIndexAlt = counter % 128
        super.onViewCreated(view, savedInstanceState)
        counter = stateIndexAlt + 15
        stateIndex = counter % 128
    }

    fun connectivityProfile(): ConnectivityProfile {
        val counter = stateIndex + 79
        stateIndexAlt = counter % 128
        val baseActivity = requireBaseActivity()
        if (counter % 2 == 0) {
            baseActivity.connectivityProfile()
            throw NullPointerException()
        }
        return baseActivity.connectivityProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var counter = stateIndexAlt + 55
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data)
            throw NullPointerException()
        }
        super.onActivityResult(requestCode, resultCode, data)
        counter = stateIndexAlt + 89
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the task steps from the hosting [TaskDetailActivity], or an empty list for any other host.
     */
    fun taskDetailSteps(userId: String): List<String> {
        var counter = stateIndex + 81
        stateIndexAlt = counter % 128
        val list: List<String>
        if (activity is TaskDetailActivity) {
            counter = stateIndex + 103
            stateIndexAlt = counter % 128
            list = (activity as TaskDetailActivity).taskSteps(userId)
        } else {
            list = emptyList()
        }
        counter = stateIndex + 47
        stateIndexAlt = counter % 128
        return list
    }

    fun reportedByUserParams(): ReportedByUserParams? {
        return reportedByUserParamsImpl(
            arrayOf(
                this
            )
        ) as ReportedByUserParams?
    }

    companion object {
        private val byteTableY = byteArrayOf()
        private val constantZ = 245
        private var stateA = 0
        private var stateB = 1
        private val byteBlobP = byteArrayOf()
        private val keyQ = 169
        private val byteBlobG = byteArrayOf()
        private val keyH = 126
        private var stateIndex = 0
        private var stateIndexAlt = 1
        private var shortTable: ShortArray? = null
        private var charTable: CharArray? = null
        private var longSeed: Long = 0
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var seedC: Int = 0
        private var byteKey: ByteArray? = null

        init {
            initLongTables()
            seedA = 1299760075
            seedB = 1003532878
            seedC = -387092443
            byteKey = byteArrayOf()
            val counter = stateIndexAlt + 25
            stateIndex = counter % 128
        }

        private fun reportedByUserParamsImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as BaseFragment
            var counter = stateIndex + 17
            stateIndexAlt = counter % 128
            val params = fragment.requireBaseActivity().reportedByUserParams()
            counter = stateIndexAlt + 9
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return params
        }

        private fun hideRunnableBody(fragment: BaseFragment) {
            var counter = stateIndex + 33
            stateIndexAlt = counter % 128
            val binding = fragment.binding
            var view: View? = null
            if (binding != null) {
                counter = stateIndexAlt + 37
                stateIndex = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                view = binding.bannerLayout
            }
            if (view != null) {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun currentUser(): CurrentUser {
            var counter = stateIndex + 61
            stateIndexAlt = counter % 128
            val user = ReadingParams.cachedUser()!!
            counter = stateIndex + 13
            stateIndexAlt = counter % 128
            return user
        }

        @JvmStatic
        fun loadCurrentUser(): CurrentUser {
            var counter = stateIndex + 97
            stateIndexAlt = counter % 128
            val user = ReadingParams.cachedUser()!!
            counter = stateIndex + 117
            stateIndexAlt = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return user
        }

        private fun initLongTables() {
            charTable = CharArray(0)
            longSeed = 7350128538524074364
        }

        /** Decodes a name from [byteBlobG]. */
        private fun decodeGuardName(start: Byte, lengthKey: Byte, seed: Int, out: Array<Any?>) {
            var index = start + 4
            val table = byteBlobG
            var value = seed + 73
            val result = ByteArray(44 - lengthKey)
            val last = 43 - lengthKey
            var pos: Int
            if (table == null) {
                pos = 0
                value += last
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                value += table[index]
            }
        }

        /** Decodes a name from [byteBlobP]. */
        private fun decodeReporterName(lengthKey: Byte, seedKey: Byte, start: Int, out: Array<Any?>) {
            val scaled = lengthKey * 3
            var value = 111 - seedKey * 38
            var index = start + 4
            val table = byteBlobP
            val result = ByteArray(20 - scaled)
            val last = 19 - scaled
            var pos: Int
            if (table == null) {
                pos = 0
                value = index + -last - 10
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                value = value + -table[index] - 10
            }
        }

        /** Decodes a name from [byteTableY]. */
        private fun decodeReflectName(start: Byte, seedKey: Byte, lengthKey: Int, out: Array<Any?>) {
            var index = 4 - start * 4
            val length = 1 - lengthKey * 3
            val table = byteTableY
            var value = 105 - seedKey
            val result = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value += length
                index++
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                if (++pos == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table[index]
                index++
            }
        }
    }

}
