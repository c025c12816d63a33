package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment
import com.branedex.prism1.phoenix.core.inspection.view.InspectionQuestionOverviewFragment
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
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
import o.CountWorkOrdersUseCaseImpl
import common.EquipmentLaunch
import o.FormEntityCompanion
import common.Logger
import o.MaterialUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import common.TaskDetailCallback
import common.TaskDetailHost
import common.TaskDetailListener

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener, 
    TaskDetailListener,
    TaskDetailCallback, TaskDetailHost,
    CountryCodesFragment.Listener, AssigneesFragment.Listener, EditDetailsFragment.Listener, PriorityFragment.Listener,
    DefaultCommentResponsesFragment.Listener, MaterialUseCaseModuleKt,
    OnCompleteFormFragment.Listener {

    private var pendingKey: String? = null
    private var pendingSource: String? = null
    private var pendingTag: String? = null

    private var initialTag: String? = null
    private var pendingMode: String? = null

    private var workOrderFragment: WorkOrderDetailFragment? = null
    private var pmTaskFragment: PmTaskDetailFragment? = null
    private var equipmentFragment: EquipmentDetailFragment? = null

    private var alertDialog: AlertMessageDialog? = null
    private var flagEnabled: Boolean = false

    private val patchPmStepUseCase: PatchPmStepUseCaseImpl

    protected var formEntity: FormEntityCompanion? = null
    protected var timerFragment: FragmentWithTimer? = null

    companion object {
        // Branch counters updated as the methods of this class run
        private var branchSeed = 0
        private var branchState = 0
    }

    private fun startFragment(tag: String, fragmentTag: String) {
        branchState = (branchSeed + 57) % 128
        var resolvedTag: String = resolveTag(tag, this.initialTag)
        var source: EquipmentLaunch.Source? = null
        var inspectionExtra: String? = null
        if (hasFragment(resolvedTag)) {
            branchSeed = (branchState + 5) % 128
            val fragment = supportFragmentManager.findFragmentByTag(resolvedTag) as? FormEntityCompanion
            formEntity = fragment
            equipmentFragment = fragment as? EquipmentDetailFragment
            val timer: FragmentWithTimer?
            if (fragment !is FragmentWithTimer) {
                timer = null
            } else {
                branchState = (branchSeed + 47) % 128
                timer = fragment
            }
            timerFragment = timer
            pmTaskFragment = fragment as? PmTaskDetailFragment
            workOrderFragment = fragment as? WorkOrderDetailFragment
            return
        }

        val context: Context = this
        if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131953091)) {
            val fragment = WorkOrderDetailFragment.newInstance(
                fragmentTag,
                flagEnabled,
                pendingMode,
                pendingTag,
                pendingSource
            )
            resolvedTag = WorkOrderDetailFragment.TAG
            timerFragment = fragment as FragmentWithTimer
            formEntity = fragment as FormEntityCompanion

        } else if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131952707)) {
            val fragment = PmTaskDetailFragment.newInstance(fragmentTag, flagEnabled, "", "", pendingMode, pendingTag)
            pmTaskFragment = fragment
            formEntity = fragment as FormEntityCompanion
            timerFragment = fragment as FragmentWithTimer
            resolvedTag = "PmTaskDetailFragment"

        } else if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131952021)) {
            val extraIntent = intent
            val equipmentExtra: String?
            if (extraIntent != null) {
                val extraLength = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val extraChars = charArrayOf()
                val extraName = arrayOfNulls<Any>(1)
                decodeFromChars(extraLength, extraChars, extraName)
                equipmentExtra = extraIntent.getStringExtra((extraName[0] as String).intern())
            } else {
                equipmentExtra = null
            }
            val sourceIntent = intent
            if (sourceIntent != null) {
                val sourceLength = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                val sourceChars = charArrayOf()
                val sourceName = arrayOfNulls<Any>(1)
                decodeFromChars(sourceLength, sourceChars, sourceName)
                val sourceExtra = sourceIntent.getStringExtra((sourceName[0] as String).intern())
                if (sourceExtra != null) {
                    source = EquipmentLaunch.Source.valueOf(sourceExtra)
                }
            }
            val fragment = EquipmentDetailFragment.newInstance(fragmentTag, equipmentExtra, source)
            equipmentFragment = fragment
            resolvedTag = EquipmentDetailFragment.TAG
            formEntity = fragment as FormEntityCompanion

        } else if (tag == CountWorkOrdersUseCaseImpl.getString(context, 2131952187)) {
            val fragment = InspectionDetailFragment.newInstance(
                fragmentTag,
                "",
                "",
                pendingTag,
                flagEnabled,
                pendingKey
            )
            val currentInitialTag = initialTag
            // The decode parameters are derived at runtime from the application context
            val providerKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .codePointAt(2) - 36).toChar()
            val providerOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val providerCount = ExpandableListView.getPackedPositionType(0L)
            val providerName = arrayOfNulls<Any>(1)
            decodeFromRange(providerKey, providerOffset, providerCount, providerName)
            val providerClass = Class.forName(providerName[0] as String)
            val providerMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(1) - 114).toChar()
            val providerMethodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 13
            val providerMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
                .length + 24
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeFromRange(providerMethodKey, providerMethodOffset, providerMethodCount, providerMethodName)
            (providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context).applicationContext
            val emptyChars = charArrayOf()
            val contextKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .length - 5).toChar()
            val contextOffset = View.MeasureSpec.getSize(0) + 26
            val contextCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) - 105
            val contextName = arrayOfNulls<Any>(1)
            decodeFromRange(contextKey, contextOffset, contextCount, contextName)
            val contextClass = Class.forName(contextName[0] as String)
            val contextMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 100).toChar()
            val contextMethodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 12
            val contextMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeFromRange(contextMethodKey, contextMethodOffset, contextMethodCount, contextMethodName)
            val initialKeyByte = ((contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context)
                .applicationContext.packageName.length - 5).toByte()
            val initialValue = arrayOfNulls<Any>(1)
            decodeWithKey(20, emptyChars, initialKeyByte, initialValue)
            if (currentInitialTag == (initialValue[0] as String).intern()) {
                val launchIntent = intent
                if (launchIntent != null) {
                    val extraClassKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .applicationInfo.targetSdkVersion - 34).toChar()
                    val extraClassOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                        .substring(0, 5).length + 21
                    val extraClassCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 26
                    val extraClassName = arrayOfNulls<Any>(1)
                    decodeFromRange(extraClassKey, extraClassOffset, extraClassCount, extraClassName)
                    val extraClass = Class.forName(extraClassName[0] as String)
                    val extraMethodKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                        .getString(2131951771).substring(0, 5).length - 5).toChar()
                    val extraMethodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                        .substring(0, 5).length + 13
                    val extraMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                        .substring(0, 6).length + 20
                    val extraMethodName = arrayOfNulls<Any>(1)
                    decodeFromRange(extraMethodKey, extraMethodOffset, extraMethodCount, extraMethodName)
                    val extraKeyLength = (extraClass.getMethod(extraMethodName[0] as String).invoke(null) as Context)
                        .applicationContext.packageName.length - 19
                    val extraChars = charArrayOf()
                    val keyClassKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .applicationInfo.targetSdkVersion - 34).toChar()
                    val keyClassOffset = Color.rgb(0, 0, 0) + 16777242
                    val keyClassCount = KeyEvent.getMaxKeyCode() shr 16
                    val keyClassName = arrayOfNulls<Any>(1)
                    decodeFromRange(keyClassKey, keyClassOffset, keyClassCount, keyClassName)
                    val keyClass = Class.forName(keyClassName[0] as String)
                    val keyMethodKey = ((Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                        .getString(2131951906).substring(1, 3).codePointAt(0) - 45).toChar()
                    val keyMethodOffset = 17 - TextUtils.indexOf("", '0', 0)
                    val keyMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                        .substring(0, 5).codePointAt(4) - 6
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeFromRange(keyMethodKey, keyMethodOffset, keyMethodCount, keyMethodName)
                    val extraKeyByte = ((keyClass.getMethod(keyMethodName[0] as String).invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(24) - 1).toByte()
                    val extraName = arrayOfNulls<Any>(1)
                    decodeWithKey(extraKeyLength, extraChars, extraKeyByte, extraName)
                    inspectionExtra = launchIntent.getStringExtra((extraName[0] as String).intern())
                }
                val overviewFragment = InspectionQuestionOverviewFragment.newInstance(
                    fragmentTag,
                    pendingTag,
                    flagEnabled,
                    inspectionExtra
                )
                timerFragment = overviewFragment as FragmentWithTimer
                formEntity = overviewFragment as FormEntityCompanion
                resolvedTag = InspectionQuestionOverviewFragment.fragmentTag()
                branchState = (branchSeed + 87) % 128
            } else {
                timerFragment = fragment as FragmentWithTimer
                formEntity = fragment as FormEntityCompanion
                resolvedTag = InspectionDetailFragment.TAG
            }

        } else if (tag != CountWorkOrdersUseCaseImpl.getString(context, 2131952403)) {
            return
        }

        val current = formEntity
        if (current != null) {
            branchSeed = (branchState + 61) % 128
            BaseActivity.showFragment(this as BaseActivity, current, resolvedTag)
        }
    }

    fun hasFragment(tag: String): Boolean {
        val found: Boolean
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            branchSeed = (branchState + 35) % 128
            found = true
        } else {
            found = false
        }
        val step = branchSeed + 125
        branchState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("divide by zero")
        }
        return found
    }

    final override fun onStatusClicked(tag: String, fragmentTag: String) {
        Logger.tag("TaskDetailActivity")
            .log("onStatusClicked")

        when (tag) {
            WorkOrderDetailFragment.TAG -> {
                val timer: FragmentWithTimer? = findWorkOrderFragment()
                if (timer != null) {
                    timer.onStatusChanged(fragmentTag)
                    return
                }
            }
            "PmTaskDetailFragment" -> {
                val timer: FragmentWithTimer? = pmTaskFragment
                if (timer != null) {
                    val step = branchState + 121
                    branchSeed = step % 128
                    if (step % 2 != 0) {
                        timer.onStatusChanged(fragmentTag)
                        throw ArithmeticException("divide by zero")
                    } else {
                        timer.onStatusChanged(fragmentTag)
                    }
                    return
                }
            }
            InspectionDetailFragment.TAG -> {
                val timer: FragmentWithTimer? = findInspectionFragment()
                if (timer != null) {
                    timer.onStatusChanged(fragmentTag)
                    branchSeed = (branchState + 61) % 128
                }
            }
        }
        val step = branchSeed + 107
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    final override fun onTimerStopped() {
        Logger.log("stoppedTimer=$timerFragment")

        val timer = timerFragment
        if (timer != null) {
            branchSeed = (branchState + 41) % 128
            timer.setTimerRunning(false)
        }
        branchState = (branchSeed + 83) % 128
    }

}
