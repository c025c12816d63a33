package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.ActivityDelegate
import shared.ActivityHost
import shared.AlertDialogListener
import shared.AppSession
import shared.CoroutineLauncher
import o.DeleteEquipmentListUseCase
import shared.DispatcherProvider
import shared.FilterSession
import o.GetPmTaskStepUseCase
import shared.KeyboardUtils
import shared.LifecycleScopes
import shared.PermissionCheck
import shared.PermissionRequest
import shared.PhoneDialer
import o.ReadingParams
import o.ReportedByUserParams
import shared.RetryClickListener
import shared.ScreenHost

abstract class BaseActivity : AppCompatActivity(), HelpFragment.Listener, AlertDialogListener, ActivityHost, DeleteEquipmentListUseCase, ScreenHost, GetPmTaskStepUseCase {
    private var pendingRefresh = false
    private var pendingPhoneNumber: String? = null
    private var filterSession: FilterSession? = null
    private var stateCode = 0
    private var initialized = false
    private var dialogType: AlertMessageDialog.Type? = null
    private val activityDelegate: ActivityDelegate

    protected fun releaseFilters() {
        val zero = 2 % 2
        val entryStep = flowCounter + 89
        var step = entryStep % 128
        flowState = step
        val entryParity = entryStep % 2
        val filters = filterSession
        if (entryParity == 0) {
            val trap = 14 / 0
            if (filters == null) {
                return
            }
        } else if (filters == null) {
            return
        }
        step += 33
        flowCounter = step % 128
        val stepParity = step % 2
        filters.release()
        val exitStep = flowCounter + 65
        flowState = exitStep % 128
        val exitParity = exitStep % 2
    }

    protected fun dialPhone() {
        val zero = 2 % 2
        val entryStep = flowCounter + 97
        flowState = entryStep % 128
        val decoded: Any?
        if (entryStep % 2 == 0) {
            val key = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (102 - (if (complexToFloat > 1.0f) 1 else if (complexToFloat == 1.0f) 0 else -1)).toByte()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = 57 / (if (elapsedRealtimeNanos < 1L) -1 else if (elapsedRealtimeNanos == 1L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            decodeChars(key, seed, length, result)
            decoded = result[0]
        } else {
            val key = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (21 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 9
            val result = arrayOfNulls<Any>(1)
            decodeChars(key, seed, length, result)
            decoded = result[0]
        }
        callPhone((decoded as String).intern())
    }

    fun hasTelephony(): Boolean {
        val zero = 2 % 2
        val entryStep = flowState + 113
        flowCounter = entryStep % 128
        val entryParity = entryStep % 2
        val hasSystemFeature = packageManager.hasSystemFeature("android.hardware.telephony")
        if (entryParity != 0) {
            val trap = 81 / 0
        }
        val exitStep = flowState + 5
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
        return hasSystemFeature
    }

    fun callPhone(number: String?) {
        val zero = 2 % 2
        if (!hasTelephony()) {
            return
        }
        pendingPhoneNumber = number
        val permissions = arrayOf("android.permission.CALL_PHONE")
        val context: Context = this
        if (PermissionCheck.checkSelfPermission(context, permissions[0]) == 0) {
            val entryStep = flowCounter + 35
            flowState = entryStep % 128
            val entryParity = entryStep % 2
            if (number != null) {
                PhoneDialer.call(context, number)
                val exitStep = flowState + 77
                flowCounter = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        } else {
            // 10 is the request code handled in onRequestPermissionsResult
            PermissionRequest.requestPermissions(this, permissions, 10)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val zero = 2 % 2
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            var counter = flowCounter
            val entryStep = counter + 37
            var step = entryStep % 128
            flowState = step
            val entryParity = entryStep % 2
            val noResults: Int
            if (grantResults.size == 0) {
                step += 93
                flowCounter = step % 128
                val stepParity = step % 2
                noResults = 1
            } else {
                counter += 69
                flowState = counter % 128
                if (counter % 2 == 0) {
                    val filler = 2 % 5
                }
                noResults = 0
            }
            if ((noResults xor 1) != 0) {
                val checkStep = flowState + 71
                var nextStep = checkStep % 128
                flowCounter = nextStep
                if (if (checkStep % 2 != 0) grantResults[1] == 0 else grantResults[0] == 0) {
                    val number = pendingPhoneNumber
                    if (number != null) {
                        nextStep += 65
                        flowState = nextStep % 128
                        val nextParity = nextStep % 2
                        PhoneDialer.call(this, number)
                        val exitStep = flowState + 45
                        flowCounter = exitStep % 128
                        val exitParity = exitStep % 2
                    }
                }
            }
        }
    }

    fun close(type: AlertMessageDialog.Type, title: String?, message: String?, listener: AlertDialogListener?): AlertMessageDialog {
        val zero = 2 % 2
        this.dialogType = type
        setCurrentDialog(AlertMessageDialog(type, title, message))
        val dialog = currentDialog()
        dialog.listener = listener
        val fragmentManager = supportFragmentManager
        // The dialog tag is decoded at runtime
        val tagKey = charArrayOf()
        val tagSeed = (TextUtils.getTrimmedLength("") + 104).toByte()
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .length + 26222
        val classKey = charArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeClassName(classSeed, classKey, className)
        val appClass = Class.forName(className[0] as String)
        val methodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
        val methodKey = charArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeMethodName(methodSeed, methodKey, methodName)
        val tagLength = (appClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
            .applicationInfo.targetSdkVersion - 22
        val tag = arrayOfNulls<Any>(1)
        decodeChars(tagKey, tagSeed, tagLength, tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
        val shownDialog = currentDialog()
        val exitStep = flowState + 19
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
        return shownDialog
    }

    fun showDialog(type: AlertMessageDialog.Type, listener: AlertDialogListener?): AlertMessageDialog {
        val zero = 2 % 2
        this.dialogType = type
        setCurrentDialog(AlertMessageDialog(type, false))
        val dialog = currentDialog()
        dialog.listener = listener
        val fragmentManager = supportFragmentManager
        // The dialog tag is decoded at runtime
        val tagKey = charArrayOf()
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .codePointAt(1) + 26182
        val classKey = charArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeClassName(classSeed, classKey, className)
        val appClass = Class.forName(className[0] as String)
        val methodSeed = 17 - KeyEvent.getModifierMetaStateMask().toByte()
        val methodKey = charArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeMethodName(methodSeed, methodKey, methodName)
        val tagSeed = ((appClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
            .applicationInfo.targetSdkVersion + 70).toByte()
        val tagLength = View.resolveSize(0, 0) + 12
        val tag = arrayOfNulls<Any>(1)
        decodeChars(tagKey, tagSeed, tagLength, tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
        val shownDialog = currentDialog()
        val exitStep = flowCounter + 71
        flowState = exitStep % 128
        val exitParity = exitStep % 2
        return shownDialog
    }

    private fun onCreate(
        type: AlertMessageDialog.Type,
        title: String?,
        message: String?,
        listener: AlertDialogListener?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        neutralButtonText: String?,
        extraText: String?,
    ) {
        val zero = 2 % 2
        this.dialogType = type
        setCurrentDialog(AlertMessageDialog(type, null, null))
        val dialog = currentDialog()
        dialog.listener = listener
        dialog.positiveButtonText = positiveButtonText
        dialog.negativeButtonText = null
        dialog.neutralButtonText = null
        dialog.extraText = extraText
        val fragmentManager = supportFragmentManager
        // The dialog tag is decoded at runtime
        val tagKey = charArrayOf()
        val tagSeed = (104 - (android.os.Process.myPid() shr 22)).toByte()
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 26201
        val classKey = charArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeClassName(classSeed, classKey, className)
        val appClass = Class.forName(className[0] as String)
        val methodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .length + 6
        val methodKey = charArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeMethodName(methodSeed, methodKey, methodName)
        (appClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
        val tagLength = "OPTION_INDEX".codePointAt(10) - 57
        val tag = arrayOfNulls<Any>(1)
        decodeChars(tagKey, tagSeed, tagLength, tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
        val exitStep = flowCounter + 117
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 87 / 0
        }
    }

    private fun launchUserParamsJob() {
        val zero = 2 % 2
        val params: ReportedByUserParams = reportedByUserParams()
        AppSession.clear()
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(lifecycle),
            DispatcherProvider.dispatcher(),
            null,
            { _: Any?, _: Any? -> params.setLoggedIn(false) },
            2,
        )
        val exitStep = flowCounter + 5
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 17 / 0
        }
    }

    open fun hideKeyboard(view: View) {
        val zero = 2 % 2
        val entryStep = flowState + 23
        flowCounter = entryStep % 128
        val entryParity = entryStep % 2
        KeyboardUtils.hideKeyboard(view, this)
        val exitStep = flowCounter + 71
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 56 / 0
        }
    }

    fun retry(value: Boolean, retryText: String) {
        val zero = 2 % 2
        val constraintLayout = findViewById<ConstraintLayout>(2131362679)
        val textView = constraintLayout.findViewById<TextView>(2131362142)
        textView.visibility = 0
        textView?.setOnClickListener(RetryClickListener(this))
        if (!value) {
            if (constraintLayout != null) {
                val hideStep = flowCounter + 119
                flowState = hideStep % 128
                val hideParity = hideStep % 2
                constraintLayout.visibility = 8
            }
        } else {
            val showStep = flowState + 53
            flowCounter = showStep % 128
            val showParity = showStep % 2
            if (constraintLayout != null) {
                constraintLayout.visibility = 0
                val shownStep = flowCounter + 39
                flowState = shownStep % 128
                val shownParity = shownStep % 2
            }
            constraintLayout.findViewById<TextView>(2131363797).text = resources.getString(2131952161, retryText)
        }
    }

    companion object {
        private var decoderFlag = false
        private var decoderTable: CharArray? = null
        private var decoderKey = '\u0000'
        private var decoderSeed = 0L

        // Counters driving the opaque control-flow checks
        private var flowCounter = 0
        private var flowState = 0

        @JvmStatic
        fun sessionValue(): String {
            return AppSession.dispatch(arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String
        }

        @JvmStatic
        fun mount(activity: BaseActivity, type: AlertMessageDialog.Type, listener: AlertDialogListener?, buttonText: String?, extraText: String?) {
            val zero = 2 % 2
            val entryStep = flowState + 59
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            activity.onCreate(type, null, null, listener, buttonText, null, null, extraText)
            val exitStep = flowState + 41
            flowCounter = exitStep % 128
            val exitParity = exitStep % 2
        }

        @JvmStatic
        private fun reloadScreen(activity: BaseActivity) {
            val zero = 2 % 2
            val entryStep = flowCounter + 45
            flowState = entryStep % 128
            if (entryStep % 2 == 0) {
                activity.screenController().getRatioVerificationResponseStatusName()
                throw NullPointerException()
            }
            activity.screenController().getRatioVerificationResponseStatusName()
        }

        @JvmStatic
        private fun clearSession(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val entryStep = flowState + 61
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            val user: CurrentUser? = activity.reportedByUserParams().currentUser()
            val id: String?
            if (user != null) {
                val userStep = flowState + 33
                flowCounter = userStep % 128
                if (userStep % 2 != 0) {
                    id = user.id
                    val trap = 31 / 0
                } else {
                    id = user.id
                }
            } else {
                id = null
            }
            if (!TextUtils.isEmpty(id)) {
                ReadingParams.setSessionActive(false)
                activity.reportedByUserParams().setLoggedIn(false)
                AppSession.dispatch(arrayOfNulls<Any>(0), -1130342188, 1130342196,
                    System.currentTimeMillis().toInt())
                val exitStep = flowState + 85
                flowCounter = exitStep % 128
                val exitParity = exitStep % 2
            }
            return null
        }
    }
}
