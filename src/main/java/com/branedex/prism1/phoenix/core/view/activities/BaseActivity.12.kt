package com.branedex.prism1.phoenix.core.view.activities

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.phoenix.core.datalayer.service.TimerService
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import shared.ActivityState
import o.CountWorkOrdersUseCaseImpl
import o.CreateEquipmentUseCase
import o.DeleteEquipmentListUseCase
import shared.Dependency
import o.GetPmTaskStepUseCase
import o.GetWorkflowUseCaseImpl
import shared.ScreenEvents
import shared.TimerActions
import shared.TimerEvents
import shared.ValueDispatcher

abstract class BaseActivity : AppCompatActivity(), HelpFragment.Callback,
    TimerActions, TimerEvents, DeleteEquipmentListUseCase, ScreenEvents,
    GetPmTaskStepUseCase {

    private var activeFlag: Boolean = false
    private var savedState: ActivityState? = null
    private var pendingFlag: Boolean = false
    private val primaryDependency: Dependency
    private val secondaryDependency: Dependency
    private val tertiaryDependency: Dependency
    private val extraDependency: Dependency

    private fun syncTimer() {
        val menuProvider = 2 % 2
        val next = menuSlot + 91
        contentSlot = next % 128
        if (next % 2 != 0) {
            GetWorkflowUseCaseImpl.isRunning()
            throw NullPointerException()
        }
        if (GetWorkflowUseCaseImpl.isRunning() && !GetWorkflowUseCaseImpl.isPaused()) {
            val after = contentSlot + 107
            menuSlot = after % 128
            if (after % 2 == 0) {
                resumeTimer()
                throw NullPointerException()
            }
            resumeTimer()
            return
        }
        scheduleTimerJob()
    }

    private fun dismissAndDispatch() {
        val menuProvider = 2 % 2
        val next = contentSlot + 23
        menuSlot = next % 128
        if (next % 2 != 0) {
            dismissCurrent()
            val args = arrayOfNulls<Any>(2)
            val flag = pendingFlag
            args[0] = this
            args[1] = flag
            dispatch(args, -91748203, 91748227, System.identityHashCode(this))
            val after = menuSlot + 21
            contentSlot = after % 128
            val afterParity = after % 2
            return
        }
        dismissCurrent()
        val args = arrayOfNulls<Any>(2)
        val flag = pendingFlag
        args[0] = this
        args[1] = flag
        dispatch(args, -91748203, 91748227, System.identityHashCode(this))
        throw NullPointerException()
    }

    private fun openTaskOrInspection(z: Boolean) {
        val menuProvider = 2 % 2
        val next = menuSlot + 73
        contentSlot = next % 128
        val nextParity = next % 2
        val taskId = GetWorkflowUseCaseImpl.getTaskId() ?: return
        val taskType = GetWorkflowUseCaseImpl.getTaskType() ?: return
        var extra = GetWorkflowUseCaseImpl.dispatchCall(
            arrayOf<Any?>(), -1299424707, 1299424709,
            System.currentTimeMillis().toInt()
        ) as String?
        if (extra == null) {
            val after = contentSlot + 23
            menuSlot = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            extra = ""
        }
        val context = this as Context
        if (taskType == CountWorkOrdersUseCaseImpl.stringFor(context, 2131952187)) {
            val function: (Intent) -> Unit = { intent ->
                intent.putExtra("id", taskId)
                intent.putExtra("type", taskType)
                intent.putExtra("extra", extra)
            }
            val intent = Intent(context, InspectionDetailsActivity::class.java)
            function(intent)
            context.startActivity(intent, null)
        } else {
            val function: (Intent) -> Unit = { intent ->
                intent.putExtra("id", taskId)
                intent.putExtra("type", taskType)
                intent.putExtra("extra", extra)
            }
            val intent = Intent(context, TaskDetailActivity::class.java)
            function(intent)
            context.startActivity(intent, null)
        }
        if (z) {
            dismissCurrent()
        }
    }

    final override fun refreshEquipmentState() {
        val menuProvider = 2 % 2
        updateState(false)
        refreshState()
        resetViews()
        val isEquipment = this is CreateEquipmentUseCase
        var listener: CreateEquipmentUseCase? = null
        if (isEquipment) {
            var content = contentSlot
            val next = content + 1
            menuSlot = next % 128
            if (next % 2 == 0) {
                val unusedCast = this as CreateEquipmentUseCase
                throw NullPointerException()
            }
            listener = this as CreateEquipmentUseCase
            content += 53
            menuSlot = content % 128
            val contentParity = content % 2
        }
        if (listener != null) {
            val after = menuSlot + 41
            contentSlot = after % 128
            val afterParity = after % 2
            listener.onRefresh()
        }
    }

    final override fun resumeTimer() {
        val menuProvider = 2 % 2
        val next = menuSlot + 7
        contentSlot = next % 128
        val nextParity = next % 2
        GetWorkflowUseCaseImpl.dispatchCall(
            arrayOf<Any?>(true),
            -868459736, 868459736, System.currentTimeMillis().toInt()
        )
        GetWorkflowUseCaseImpl.setRunning(true)
        refreshState()
        val after = contentSlot + 25
        menuSlot = after % 128
        val afterParity = after % 2
    }

    private fun scheduleTimerJob() {
        val menuProvider = 2 % 2
        val next = contentSlot + 87
        menuSlot = next % 128
        val taskId: String?
        val taskTitle: String?
        val taskType: String?
        val extra: String?
        val mask: Int
        if (next % 2 == 0) {
            GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(true),
                -868459736, 868459736, System.currentTimeMillis().toInt()
            )
            GetWorkflowUseCaseImpl.setRunning(false)
            taskId = GetWorkflowUseCaseImpl.getTaskId()
            taskTitle = GetWorkflowUseCaseImpl.getTaskTitle()
            taskType = GetWorkflowUseCaseImpl.getTaskType()
            extra = GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(),
                -1299424707, 1299424709, System.currentTimeMillis().toInt()
            ) as String?
            mask = 123
        } else {
            GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(false),
                -868459736, 868459736, System.currentTimeMillis().toInt()
            )
            GetWorkflowUseCaseImpl.setRunning(true)
            taskId = GetWorkflowUseCaseImpl.getTaskId()
            taskTitle = GetWorkflowUseCaseImpl.getTaskTitle()
            taskType = GetWorkflowUseCaseImpl.getTaskType()
            extra = GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(),
                -1299424707, 1299424709, System.currentTimeMillis().toInt()
            ) as String?
            mask = 24
        }
        scheduleJobWithDefaults(this, taskId, taskTitle, taskType, false, null, extra, mask)
    }

    private fun notifyWrite(description: String, z: Boolean) {
        val menuProvider = 2 % 2
        val listener: CreateEquipmentUseCase?
        if (this is CreateEquipmentUseCase) {
            val next = menuSlot + 23
            contentSlot = next % 128
            val nextParity = next % 2
            listener = this as CreateEquipmentUseCase
            if (nextParity != 0) {
                val crash = 91 / 0
            }
        } else {
            listener = null
        }
        if (listener != null) {
            val after = menuSlot + 11
            contentSlot = after % 128
            val afterParity = after % 2
            listener.onUpdate(description, z)
        }
    }

    private fun scheduleJob(
        taskId: String?,
        taskTitle: String?,
        taskType: String?,
        flag: Boolean,
        note: String?,
        extra: String?
    ) {
        val menuProvider = 2 % 2
        val name = ComponentName(this as Context, TimerService::class.java)
        val bundle = PersistableBundle()
        // The extras' keys are decoded at run time.
        val idChars = charArrayOf()
        val idByte = (View.MeasureSpec.getMode(0) + 27).toByte()
        val maxVolume = AudioTrack.getMaxVolume()
        val idClassSeed = 26228 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val idClassChars = charArrayOf()
        val idClassName = arrayOfNulls<Any>(1)
        decodeClass(idClassSeed, idClassChars, idClassName)
        val idClass = Class.forName(idClassName[0] as String)
        val idMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(24) - 91
        val idMethodChars = charArrayOf()
        val idMethodName = arrayOfNulls<Any>(1)
        decodeMethod(idMethodSeed, idMethodChars, idMethodName)
        val idKeySeed = (idClass.getMethod(idMethodName[0] as String).invoke(null) as Context).applicationContext
            .packageName.codePointAt(5) - 111
        val idKey = arrayOfNulls<Any>(1)
        decodeChars(idChars, idByte, idKeySeed, idKey)
        bundle.putString((idKey[0] as String).intern(), taskId)

        val titleKeySeed = 126 - KeyEvent.getModifierMetaStateMask().toByte()
        val titleBytes = byteArrayOf()
        val titleKey = arrayOfNulls<Any>(1)
        decodeBytes(titleKeySeed, null, titleBytes, null, titleKey)
        bundle.putString((titleKey[0] as String).intern(), taskTitle)

        val typeChars = charArrayOf()
        val checkClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 26193
        val checkClassChars = charArrayOf()
        val checkClassName = arrayOfNulls<Any>(1)
        decodeClass(checkClassSeed, checkClassChars, checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
        val checkMethodChars = charArrayOf()
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeMethod(checkMethodSeed, checkMethodChars, checkMethodName)
        (checkClass.getMethod(checkMethodName[0] as String).invoke(null) as Context).applicationContext
        val typeByte = ("open".codePointAt(0) - 85).toByte()
        val typeClassSeed = TextUtils.lastIndexOf("", '0') + 26228
        val typeClassChars = charArrayOf()
        val typeClassName = arrayOfNulls<Any>(1)
        decodeClass(typeClassSeed, typeClassChars, typeClassName)
        val typeClass = Class.forName(typeClassName[0] as String)
        val typeMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
        val typeMethodChars = charArrayOf()
        val typeMethodName = arrayOfNulls<Any>(1)
        decodeMethod(typeMethodSeed, typeMethodChars, typeMethodName)
        val typeKeySeed = (typeClass.getMethod(typeMethodName[0] as String).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 26
        val typeKey = arrayOfNulls<Any>(1)
        decodeChars(typeChars, typeByte, typeKeySeed, typeKey)
        bundle.putString((typeKey[0] as String).intern(), taskType)

        val noteKeySeed = TextUtils.indexOf("", "", 0, 0) + 127
        val noteBytes = byteArrayOf()
        val noteKey = arrayOfNulls<Any>(1)
        decodeBytes(noteKeySeed, null, noteBytes, null, noteKey)
        bundle.putString((noteKey[0] as String).intern(), note)

        val flagChars = charArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        val flagByte = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 104).toByte()
        val flagClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(20) + 26115
        val flagClassChars = charArrayOf()
        val flagClassName = arrayOfNulls<Any>(1)
        decodeClass(flagClassSeed, flagClassChars, flagClassName)
        val flagClass = Class.forName(flagClassName[0] as String)
        val flagMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .codePointAt(0) - 27
        val flagMethodChars = charArrayOf()
        val flagMethodName = arrayOfNulls<Any>(1)
        decodeMethod(flagMethodSeed, flagMethodChars, flagMethodName)
        val flagKeySeed = (flagClass.getMethod(flagMethodName[0] as String).invoke(null) as Context)
            .applicationContext.packageName.length - 14
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(flagChars, flagByte, flagKeySeed, flagKey)
        bundle.putBoolean((flagKey[0] as String).intern(), flag)

        val laterUptimeMillis = SystemClock.uptimeMillis()
        val extraKeySeed = 128 - (if (laterUptimeMillis < 0L) -1 else if (laterUptimeMillis == 0L) 0 else 1)
        val extraBytes = byteArrayOf()
        val extraKey = arrayOfNulls<Any>(1)
        decodeBytes(extraKeySeed, null, extraBytes, null, extraKey)
        bundle.putString((extraKey[0] as String).intern(), extra)

        val info = JobInfo.Builder(0, name).setRequiredNetworkType(0).setExtras(bundle)
            .setOverrideDeadline(0L).build()
        val jobScheduler = getSystemService("jobscheduler") as JobScheduler
        jobScheduler.schedule(info)
        val after = menuSlot + 81
        contentSlot = after % 128
        if (after % 2 != 0) {
            val crash = 51 / 0
        }
    }

    companion object {
        private var observerSlot: Int = 0
        private var contentSlot: Int = 0
        private var menuSlot: Int = 0

        fun resolveString(): String {
            return ValueDispatcher.dispatchValue(
                arrayOf<Any?>(),
                -1569997806, 1569997812,
                System.currentTimeMillis().toInt()
            ) as String
        }

        private fun openTaskAndDismiss(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val menuProvider = 2 % 2
            val next = menuSlot + 39
            contentSlot = next % 128
            val nextParity = next % 2
            activity.openTaskOrInspection(true)
            val after = contentSlot + 51
            menuSlot = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun writeFromActivity(baseActivity: BaseActivity, str: String) {
            val menuProvider = 2 % 2
            val next = menuSlot + 91
            contentSlot = next % 128
            val nextParity = next % 2
            baseActivity.notifyWrite(str, true)
            val after = menuSlot + 99
            contentSlot = after % 128
            val afterParity = after % 2
        }

        // Bits 8, 0x10 and 0x20 of mask replace the flag, the note and the extra by their defaults.
        private fun scheduleJobWithDefaults(
            activity: BaseActivity,
            taskId: String?,
            taskTitle: String?,
            taskType: String?,
            flag: Boolean,
            note: String?,
            extra: String?,
            mask: Int
        ) {
            val menuProvider = 2 % 2
            val resolvedFlag = if ((mask and 8) != 0) false else flag
            val resolvedNote: String?
            if ((mask and 0x10) != 0) {
                val next = contentSlot + 39
                menuSlot = next % 128
                val nextParity = next % 2
                resolvedNote = null
            } else {
                resolvedNote = note
            }
            val resolvedExtra: String?
            if ((mask and 0x20) != 0) {
                val next = menuSlot + 53
                contentSlot = next % 128
                val nextParity = next % 2
                resolvedExtra = null
            } else {
                resolvedExtra = extra
            }
            activity.scheduleJob(taskId, taskTitle, taskType, resolvedFlag, resolvedNote, resolvedExtra)
            val after = contentSlot + 55
            menuSlot = after % 128
            val afterParity = after % 2
        }

        private fun scheduleFromArray(objArr: Array<Any?>): Any? {
            val activity = objArr[0] as BaseActivity
            val taskId = objArr[1] as String?
            val taskTitle = objArr[2] as String?
            val taskType = objArr[3] as String
            val note = objArr[4] as String?
            val extra = objArr[5] as String?
            val menuProvider = 2 % 2
            val next = menuSlot + 13
            contentSlot = next % 128
            val nextParity = next % 2
            activity.updateState(true)
            GetWorkflowUseCaseImpl.setRunning(true)
            GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(false),
                -868459736, 868459736, System.currentTimeMillis().toInt()
            )
            scheduleJobWithDefaults(activity, taskId, taskTitle, taskType, false, note, extra, 8)
            val after = menuSlot + 97
            contentSlot = after % 128
            if (after % 2 != 0) {
                val crash = 16 / 0
            }
            return null
        }
    }
}
