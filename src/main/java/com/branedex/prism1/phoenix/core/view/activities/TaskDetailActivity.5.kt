package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment
import com.branedex.prism1.phoenix.core.inspection.view.InspectionQuestionOverviewFragment
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import o.CountWorkOrdersUseCaseImpl
import o.FormEntityCompanion
import o.GetTaskListUseCase
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.MaterialUseCaseModuleKt
import o.MaterialUseCaseModuleKtmaterialUseCaseModule14
import shared.equal
import shared.getMaterialUseCaseModule

open class TaskDetailActivity: BaseTaskDetailActivityWithTimer(), StatusFragment.Listener, MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11, MaterialUseCaseModuleKtmaterialUseCaseModule14, getMaterialUseCaseModule, CountryCodesFragment.Listener, AssigneesFragment.Listener, EditDetailsFragment.Listener, PriorityFragment.Listener, DefaultCommentResponsesFragment.Listener, MaterialUseCaseModuleKt, OnCompleteFormFragment.Listener {

    private var equipmentFragment: EquipmentDetailFragment? = null
    private lateinit var refreshDateView: TextView

    @JvmField
    protected var formEntity: FormEntityCompanion? = null
    @JvmField
    protected var timerFragment: FragmentWithTimer? = null

    private fun updateRefreshDate(_isMultipleEquipment: Boolean = false, _refreshCleanupTimer: Boolean = true) {
        dispatch(arrayOf<Any?>(this, false), -1712602327, 1712602328, System.identityHashCode(this))
        if (_refreshCleanupTimer) {
            try {
                var activityName = fragmentName(formEntity)
                if (_isMultipleEquipment) {
                    activityName = fragmentName(equipmentFragment as FormEntityCompanion?)
                }
                refreshDateView.text = GetTaskListUseCase.toDisplayText(activityName)
            } catch (e: Exception) {
                equal.logError(e, "Error in updating refresh date: ${e.message}")
            }
        }
    }

    // Fragment tag names
    private fun tagForFragment(degree: String, country: String): String = when (degree) {
        CountWorkOrdersUseCaseImpl.getString(this,
            2131953091) -> WorkOrderDetailFragment.TAG

        CountWorkOrdersUseCaseImpl.getString(this,
            2131952707) -> "PmTaskDetailFragment"

        CountWorkOrdersUseCaseImpl.getString(this,
            2131952021) -> EquipmentDetailFragment.TAG

        CountWorkOrdersUseCaseImpl.getString(this,
            2131952187) -> {
            // Looked up reflectively on every call
            fun currentApplication(): Context = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).applicationContext

            val classKey = (currentApplication().resources.getString(2131952211).substring(0, 5).length - 5).toChar()
            val classLength = currentApplication().packageName.length
            val classOffset = currentApplication().applicationInfo.targetSdkVersion - 34
            val classOut = arrayOfNulls<Any>(1)
            decodeName(classKey, classLength, classOffset, classOut)
            val appClass = Class.forName(classOut[0] as String)
            val methodKey = (currentApplication().resources.getString(2131952610).substring(0, 12).length - 12).toChar()
            val methodLength = currentApplication().resources.getString(2131952392).substring(0, 5).length + 13
            val methodOffset = 26 - View.MeasureSpec.getMode(0)
            val methodOut = arrayOfNulls<Any>(1)
            decodeName(methodKey, methodLength, methodOffset, methodOut)
            (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
            val textLength = "Progress".codePointAt(7) - 95
            val chars = charArrayOf()
            val secondClassKey = (currentApplication().resources.getString(2131952610).substring(0, 12).codePointAt(6) - 95).toChar()
            val secondClassLength = currentApplication().resources.getString(2131952211).substring(0, 5).length + 21
            val secondClassOffset = currentApplication().packageName.codePointAt(25) - 49
            val secondClassOut = arrayOfNulls<Any>(1)
            decodeName(secondClassKey, secondClassLength, secondClassOffset, secondClassOut)
            val secondAppClass = Class.forName(secondClassOut[0] as String)
            val secondMethodKey = (currentApplication().resources.getString(2131952610).substring(0, 12).codePointAt(10) - 69).toChar()
            val secondMethodLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val secondMethodOffset = currentApplication().resources.getString(2131951771).substring(0, 5).length + 21
            val secondMethodOut = arrayOfNulls<Any>(1)
            decodeName(secondMethodKey, secondMethodLength, secondMethodOffset, secondMethodOut)
            (secondAppClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context).applicationContext
            val textKey = ("Last Modified".codePointAt(7) - 79).toByte()
            val textOut = arrayOfNulls<Any>(1)
            decodeKeyedText(textLength, chars, textKey, textOut)
            if (country != (textOut[0] as String).intern()) {
                InspectionDetailFragment.TAG
            } else {
                InspectionQuestionOverviewFragment.fragmentTag()
            }
        }

        else -> ""
    }

    companion object {
        private fun fragmentName(_formEntity: FormEntityCompanion?): String = when (_formEntity) {
            is WorkOrderDetailFragment -> {
                val classOut = arrayOfNulls<Any>(1)
                decodeName(Color.alpha(0).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 27, Process.getGidForName("") + 1, classOut)
                val appClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeName(KeyEvent.getDeadChar(0, 0).toChar(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 17, (ViewConfiguration.getJumpTapTimeout() shr 16) + 26, methodOut)
                val textLength = (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
                    .packageName.length + 2
                val chars = charArrayOf()
                val secondClassOut = arrayOfNulls<Any>(1)
                decodeName(Color.red(0).toChar(), 26 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), ViewConfiguration.getKeyRepeatTimeout() shr 16, secondClassOut)
                val secondAppClass = Class.forName(secondClassOut[0] as String)
                val secondMethodOut = arrayOfNulls<Any>(1)
                decodeName(KeyEvent.normalizeMetaState(0).toChar(), ImageFormat.getBitsPerPixel(0) + 19, 27 - Process.getElapsedCpuTime().compareTo(0L), secondMethodOut)
                (secondAppClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context).applicationContext
                val textOut = arrayOfNulls<Any>(1)
                decodeKeyedText(textLength, chars, 121.toByte(), textOut)
                (textOut[0] as String).intern()
            }

            is PmTaskDetailFragment -> {
                val textOut = arrayOfNulls<Any>(1)
                decodeText(PointF.length(0.0f, 0.0f).compareTo(0.0f), charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            is InspectionDetailFragment -> {
                val classOut = arrayOfNulls<Any>(1)
                decodeName((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), (Process.myTid() shr 22) + 26, Color.red(0), classOut)
                val appClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeName(ExpandableListView.getPackedPositionGroup(0L).toChar(), View.combineMeasuredStates(0, 0) + 18, 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16), methodOut)
                (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
                val textOut = arrayOfNulls<Any>(1)
                decodeText(0, charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            is EquipmentDetailFragment -> {
                val textOut = arrayOfNulls<Any>(1)
                decodeText(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            is MessageDetailFragment -> {
                val classOut = arrayOfNulls<Any>(1)
                decodeName(AudioTrack.getMinVolume().compareTo(0.0f).toChar(), (ViewConfiguration.getPressedStateDuration() shr 16) + 26, -1 - MotionEvent.axisFromString(""), classOut)
                val appClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeName((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), 18 - Color.alpha(0), -16777190 - Color.rgb(0, 0, 0), methodOut)
                val textLength = (appClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
                    .applicationInfo.targetSdkVersion - 34
                val textOut = arrayOfNulls<Any>(1)
                decodeText(textLength, charArrayOf(), textOut)
                (textOut[0] as String).intern()
            }
            else -> ""
        }
    }

}
