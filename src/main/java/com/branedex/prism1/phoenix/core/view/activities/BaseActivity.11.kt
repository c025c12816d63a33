package com.branedex.prism1.phoenix.core.view.activities

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Messenger
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.service.TimerService
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.LaborHoursFragment
import common.ActivityResultHolder
import common.AlertMessageListener
import common.ApiModuleListener
import common.BackImageClickListener
import common.BackLayoutClickListener
import common.BackTextClickListener
import o.ClearUserDataImpl
import o.CountWorkOrdersUseCaseImpl
import o.DeleteEquipmentListUseCase
import common.DoneLayoutClickListener
import o.GetPmTaskStepUseCase
import o.GetWorkflowUseCaseImpl
import o.KMMDataLoadingEvent
import common.MaterialTemplateUseCaseModule
import common.MoreLayoutClickListener
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import common.ResultLauncher
import common.TimerMessageHandler
import common.Transforms
import common.WOUpdateAssigneeInvoker

abstract class BaseActivity : AppCompatActivity(), HelpFragment.FragmentCallback, AlertMessageListener, ApiModuleListener,
    DeleteEquipmentListUseCase, MaterialTemplateUseCaseModule, GetPmTaskStepUseCase {

    companion object {
        private var index: Int = 0
        private var isUpdating: Int = 0
        private var newDraftId: Int = 0

        fun decodeName(): String? {
            return WOUpdateAssigneeInvoker.dispatch(arrayOf<Any?>(), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String?
        }

        private fun launchActivityImpl(
            args: Array<Any?>
        ): Any? {
            val context = args[0x0] as BaseActivity
            val targetActivity = args[0x1] as Class<*>
            val extras = args[0x2] as Intent?
            val intent = Intent(
                context,
                targetActivity
            )
            if (extras != null) {
                val i1 = newDraftId + 19
                isUpdating = i1 % 128
                if (i1 % 2 != 0) {
                    intent.putExtras(extras)
                    throw NullPointerException()
                }
                intent.putExtras(extras)
            }
            context.startActivity(intent)
            val i2 = isUpdating + 11
            newDraftId = i2 % 128
            return null
        }

        private fun isAppInForeground(): Boolean {
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            return if (appProcessInfo.importance <= 100) {
                val i1 = newDraftId + 75
                isUpdating = i1 % 128
                true
            } else {
                val i1 = newDraftId + 23
                isUpdating = i1 % 128
                false
            }
        }

        private fun setupViews(
            args: Array<Any?>
        ): Any? {
            val activity = args[0x0] as BaseActivity
            val topDrawer = activity.findViewById<ConstraintLayout>(R.id.layout_top_drawer)
            val backBtn = activity.findViewById<LinearLayout>(R.id.back_layout)
            val doneBtn = activity.findViewById<LinearLayout>(R.id.done_layout)
            val settingsBtn = activity.findViewById<LinearLayout>(R.id.more_layout)
            val params = topDrawer.layoutParams as ConstraintLayout.LayoutParams
            // The drawer starts a quarter of the screen width from the left edge
            val width = activity.applicationContext.resources.displayMetrics.widthPixels / 4
            params.setMargins(width, 0, 0, 0)
            dispatch(arrayOf<Any?>(activity, false), -91748203, 91748227, System.identityHashCode(activity))
            activity.findViewById<TextView>(R.id.textview_back).setOnClickListener(BackTextClickListener(activity))
            activity.findViewById<ImageView>(R.id.imageView_back).setOnClickListener(BackImageClickListener(activity))
            backBtn.setOnClickListener(BackLayoutClickListener(activity))
            doneBtn.setOnClickListener(DoneLayoutClickListener(activity))
            settingsBtn.setOnClickListener(MoreLayoutClickListener(activity))
            val i1 = isUpdating + 125
            newDraftId = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun refreshMainAction(activity: BaseActivity) {
            val i1 = isUpdating + 69
            newDraftId = i1 % 128
            activity.pauseTimer()
            val i3 = isUpdating + 47
            newDraftId = i3 % 128
        }

        private fun handleTransitionEnd(activity: BaseActivity) {
            val i1 = isUpdating + 97
            newDraftId = i1 % 128
            activity.openTimerScreen()
            val i3 = isUpdating + 17
            newDraftId = i3 % 128
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun onLaborHoursClicked(activity: BaseActivity) {
            val i1 = isUpdating + 59
            newDraftId = i1 % 128
            startPolling(activity)
            val i3 = newDraftId + 39
            isUpdating = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun onStopTimerClicked(activity: BaseActivity) {
            val i1 = isUpdating + 57
            newDraftId = i1 % 128
            if (i1 % 2 == 0) {
                activity.refreshMain()
                throw NullPointerException()
            }
            activity.refreshMain()
            val i2 = newDraftId + 27
            isUpdating = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun onTimerPanelClicked(activity: BaseActivity) {
            val i1 = newDraftId + 63
            isUpdating = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(arrayOf<Any?>(activity), 1115572699, -1115572674, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity), 1115572699, -1115572674, System.currentTimeMillis().toInt())
            val i2 = newDraftId + 15
            isUpdating = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun startPolling(activity: BaseActivity) {
            val i1 = newDraftId + 109
            isUpdating = i1 % 128
            activity.launchLaborHourEditor(true)
        }

        private fun onListenerResult(
            activity: BaseActivity,
            listener: ActivityResultHolder
        ) {
            val i1 = newDraftId + 53
            isUpdating = i1 % 128
            if (i1 % 2 != 0) {
                listener.resultCode()
                throw NullPointerException()
            }
            // -1 is the result code of a completed labor hour entry
            if (listener.resultCode() == -1) {
                activity.stopTimer()
            }
            val i2 = isUpdating + 61
            newDraftId = i2 % 128
        }
    }

    private var messengerHandler: TimerMessageHandler? = null
    private var snackbar: CustomSnack? = null
    private var wasVisible = false
    private val drawerTransforms: Transforms
    private val timerTransforms: Transforms
    private val menuTransforms: Transforms
    private val screenName: String
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    private val viewTransforms: Transforms

    private lateinit var resultRegistry: ResultLauncher<Intent>

    private fun navigateToLaunch() {
        val i1 = isUpdating + 123
        newDraftId = i1 % 128
        if (i1 % 2 == 0) {
            launchActivity(LaunchActivity::class.java)
            throw ArithmeticException("/ by zero")
        } else {
            launchActivity(LaunchActivity::class.java)
        }
        val i2 = isUpdating + 45
        newDraftId = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun launchActivity(c: Class<*>) {
        val i1 = newDraftId + 111
        isUpdating = i1 % 128
        dispatch(
            arrayOf<Any?>(this, c, null),
            94773816,
            -94773809,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).length - 1428915884
        )
        val i3 = isUpdating + 21
        newDraftId = i3 % 128
    }

    fun setOverlayVisible(z: Boolean) {
        val view = findViewById<ConstraintLayout?>(R.id.overlay_layout)
        if (z) {
            if (isAppInForeground()) {
                val i1 = isUpdating + 83
                newDraftId = i1 % 128
                bindTimerService()
                messengerHandler?.setTimerPaused(GetWorkflowUseCaseImpl.isTimerPaused())
                refreshTimerViews()
                dispatch(arrayOf<Any?>(this), -1722410751, 1722410765, System.identityHashCode(this))
                if (view != null) {
                    val i3 = isUpdating + 1
                    newDraftId = i3 % 128
                    if (i3 % 2 == 0) {
                        view.visibility = 1
                        return
                    }
                    view.visibility = View.VISIBLE
                    return
                }
            }
        } else if (view != null) {
            val i1 = isUpdating + 39
            newDraftId = i1 % 128
            view.visibility = View.GONE
        }
    }

    private fun bindTimerService() {
        val createdMessengerHandler = TimerMessageHandler(this)
        messengerHandler = createdMessengerHandler
        val serviceIntent = Intent(this, TimerService::class.java)
        val m = Messenger(createdMessengerHandler)
        // The extra key is decoded at runtime
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), (80 - Color.green(0)).toByte(), (ViewConfiguration.getLongPressTimeout() shr 16) + 13, os)
        serviceIntent.putExtra((os[0] as String).intern(), m)
        startService(serviceIntent)
        val connection = TimerServiceConnection()
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        val i2 = isUpdating + 107
        newDraftId = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun refreshMain() {
        val i1 = isUpdating + 97
        newDraftId = i1 % 128
        closeDrawer()
        if (GetWorkflowUseCaseImpl.isTimerRunning() || GetWorkflowUseCaseImpl.isTimerPaused()) {
            val alertTitle = ReadingParams.getAlertTitle()
            val alertMessage = ReadingParams.getAlertMessage()
            if (alertTitle != null) {
                val i3 = isUpdating + 35
                newDraftId = i3 % 128
                if (alertMessage != null) {
                    dismissSnack()
                    showAlertMessage(alertTitle, alertMessage, this)
                    return
                }
            }
            stopTimer()
        }
    }

    private fun launchLaborHourEditor(closeAfterLaunch: Boolean) {
        val os = arrayOfNulls<Any>(1)
        decodeText(26227 - View.MeasureSpec.getSize(0), charArrayOf(), os)
        val className = os[0] as String
        val methodNameCode = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12).length + 6
        val os1 = arrayOfNulls<Any>(1)
        decodeSymbols(methodNameCode, charArrayOf(), os1)
        val methodName = os1[0] as String
        dismissSnack()
        val accountId = ClearUserDataImpl.getAccountId()
        val userId = GetWorkflowUseCaseImpl.getUserId()
        val type = GetWorkflowUseCaseImpl.getType()
        val recordId = GetWorkflowUseCaseImpl.getRecordId()
        val recordName = GetWorkflowUseCaseImpl.getRecordName(recordId)
        val currentDate = GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(), -1299424707, 1299424709,
            System.currentTimeMillis().toInt()) as String?
        val laborType: Any = if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_work_order_id)) {
            val i4 = newDraftId + 11
            isUpdating = i4 % 128
            LaborHoursFragment.LaborType.Work
        } else if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_pmtask_id)) {
            LaborHoursFragment.LaborType.PMTask
        } else if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_inspection_id)) {
            LaborHoursFragment.LaborType.Inspection
        } else if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_message_id)) {
            val i4 = isUpdating + 103
            newDraftId = i4 % 128
            KMMDataLoadingEvent.Message
        } else {
            ""
        }
        val intent = Intent(this, AddLaborHourActivity::class.java)
        // All extra keys below are decoded at runtime
        val accountKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.packageName.length + 101
        val os2 = arrayOfNulls<Any>(1)
        decodeBytes(accountKeyCode, null, byteArrayOf(), null, os2)
        intent.putExtra((os2[0] as String).intern(), accountId)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val userKeyCode = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val os3 = arrayOfNulls<Any>(1)
        decodeBytes(userKeyCode, null, byteArrayOf(), null, os3)
        intent.putExtra((os3[0] as String).intern(), userId)
        val recordIdKeySeed = (29 - Color.red(0)).toByte()
        val recordIdKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 25
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), recordIdKeySeed, recordIdKeyCode, os4)
        intent.putExtra((os4[0] as String).intern(), recordId)
        val typeKeySeed = ((Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(8) - 5).toByte()
        val typeKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(16) - 91
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), typeKeySeed, typeKeyCode, os5)
        intent.putExtra((os5[0] as String).intern(), laborType.toString())
        (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
        val nameKeySeed = ("rejected".codePointAt(5) - 33).toByte()
        val nameKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 16
        val os6 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), nameKeySeed, nameKeyCode, os6)
        intent.putExtra((os6[0] as String).intern(), recordName)
        val dateKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 93
        val os7 = arrayOfNulls<Any>(1)
        decodeBytes(dateKeyCode, null, byteArrayOf(), null, os7)
        intent.putExtra((os7[0] as String).intern(), currentDate)
        resultRegistry.launch(intent, null)
        if (closeAfterLaunch) {
            val i10 = isUpdating + 39
            newDraftId = i10 % 128
            val i11 = i10 % 2
            closeDrawer()
            if (i11 == 0) {
                throw NullPointerException()
            }
        }
    }
}
