package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import o.CountWorkOrdersUseCaseImpl
import o.DetailActionCallback
import o.DetailResultCallback
import o.DetailSelectionCallback
import o.EquipmentDetailParams
import o.FormEntityCompanion
import o.FormFieldEntityFactory
import o.ListEntry
import o.MaterialUseCaseModuleKt
import o.ModuleDispatcher
import o.UnRegisterDeviceUseCaseImpl

/**
 * Task detail screen.
 */
open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener,
        DetailSelectionCallback, DetailActionCallback,
        DetailResultCallback, CountryCodesFragment.Listener, AssigneesFragment.Listener,
        EditDetailsFragment.Listener, PriorityFragment.Listener,
        DefaultCommentResponsesFragment.Listener, MaterialUseCaseModuleKt,
        OnCompleteFormFragment.Listener {

    companion object {
        // Opaque branch counters; their parity selects between equivalent paths and trap paths.
        private var flowState = 0
        private var flowCounter = 0

        @JvmStatic
        private fun finishActivity(os: Array<Any?>): Any? {
            val activity: Activity = os[0] as TaskDetailActivity
            val i = 2 % 2
            val i1 = flowState + 113
            flowCounter = i1 % 128
            val i2 = i1 % 2
            activity.finish()
            val i3 = flowCounter + 47
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    private var finishOnBack: Boolean = false
    private var listId: String? = null
    private var equipmentDetailFragment: EquipmentDetailFragment? = null
    private var resultExtraValue: Boolean = false
    private var initialListId: String? = null
    private var includeResultExtra: Boolean = false

    @JvmField
    protected var contentFragment: FormEntityCompanion? = null

    @JvmField
    protected var timerFragment: FragmentWithTimer? = null

    private var screenTitle: String? = null
    private var listLookupKey: String? = null

    final override fun enableTimer() {
        val i = 2 % 2
        val timer = timerFragment
        if (timer != null) {
            val i1 = flowCounter + 97
            flowState = i1 % 128
            val i2 = i1 % 2
            timer.setTimerEnabled(true)
            val i3 = flowState + 23
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }
    }

    final override fun openEquipmentDetail(s: String, s1: String?, params: EquipmentDetailParams.Entry?) {
        val i = 2 % 2
        val i1 = flowCounter + 95
        flowState = i1 % 128
        val i2 = i1 % 2
        updateTitle(CountWorkOrdersUseCaseImpl.resolveString(this, 2131952021))
        equipmentDetailFragment = EquipmentDetailFragment.newInstance(s, s1, params)
        val factory: FormFieldEntityFactory = supportFragmentManager.read()
        if (!factory.MediaBrowserCompatMediaItem) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        factory.write = true
        factory.RatingCompat = "recipe"
        val i3 = flowCounter + 43
        flowState = i3 % 128
        val i4 = flowState
        val i5 = i3 % 2
        val i6 = i4 + 35
        flowCounter = i6 % 128
        val i7 = i6 % 2
        val fragment = equipmentDetailFragment!!
        factory.RemoteActionCompatParcelizer(2131362593, fragment, EquipmentDetailFragment.TAG, 1)
        factory.write()
    }

    final override fun onTimerValueChanged(s: String, z: Boolean) {
        val i = 2 % 2
        val timer = timerFragment
        if (timer != null) {
            val i1 = flowState + 113
            flowCounter = i1 % 128
            val i2 = i1 % 2
            timer.applyTimerValue(s, z)
            val i3 = flowState + 15
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }
    }

    final override fun navigateBack() {
        val i = 2 % 2
        if (o.BackEventCompat() > 1 && !finishOnBack) {
            val i1 = flowState + 39
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                val enabled = UnRegisterDeviceUseCaseImpl.isEnabled()
                val i2 = 95 / 0
                if (enabled) {
                    supportFragmentManager.addObserverForBackInvokerlambda7()
                    updateTitle(titleForCurrentScreen())
                    return
                }
            } else {
                if (UnRegisterDeviceUseCaseImpl.isEnabled()) {
                    supportFragmentManager.addObserverForBackInvokerlambda7()
                    updateTitle(titleForCurrentScreen())
                    return
                }
            }
            val s = listId
            if (s == null) {
                val i2 = flowState + 11
                flowCounter = i2 % 128
                if (i2 % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                    throw NullPointerException()
                }
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            if (s != initialListId) {
                val i2 = flowCounter + 103
                flowState = i2 % 128
                if (i2 % 2 != 0) {
                    openListsActivity()
                    throw NullPointerException()
                }
                openListsActivity()
                return
            }
            supportFragmentManager.addObserverForBackInvokerlambda7()
            updateTitle(titleForCurrentScreen())
            return
        }
        val intent = Intent()
        if (includeResultExtra) {
            // The extra key is decoded at runtime from values of the running application.
            val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
            val i1 = 26 - (ViewConfiguration.getTouchSlop() shr 8)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i2 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
            val os = arrayOfNulls<Any>(1)
            decodeName(c, i1, i2, os)
            val c1 = Class.forName(os[0] as String)
            val c2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).codePointAt(2) - 36).toChar()
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                    .substring(0, 12).length + 6
            val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val os1 = arrayOfNulls<Any>(1)
            decodeName(c2, i3, i4, os1)
            val i5 = (c1.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
                    .applicationInfo.targetSdkVersion - 10
            val cs = charArrayOf()
            val c3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                    .substring(0, 12).length - 12).toChar()
            val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 84
            val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 26
            val os2 = arrayOfNulls<Any>(1)
            decodeName(c3, i6, i7, os2)
            val c4 = Class.forName(os2[0] as String)
            val c5 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                    .substring(0, 5).codePointAt(1) - 49).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val i8 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17
            val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                    .substring(0, 5).length + 21
            val os3 = arrayOfNulls<Any>(1)
            decodeName(c5, i8, i9, os3)
            (c4.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
            val os4 = arrayOfNulls<Any>(1)
            decodeKey(i5, cs, 15.toByte(), os4)
            intent.putExtra((os4[0] as String).intern(), resultExtraValue)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openListsActivity() {
        val i = 2 % 2
        val dispatcher = ModuleDispatcher.instance
        val entry = ModuleDispatcher.dispatch(arrayOf<Any?>(listLookupKey),
                -368780459, 368780476, System.currentTimeMillis().toInt()) as ListEntry
        val context: Context = this
        val intent = Intent(context, ListsActivity::class.java)
        val method: Method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        var s: String? = null
        val c = ((method.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
                - 34).toChar()
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(22) - 105
        val os = arrayOfNulls<Any>(1)
        decodeName(c, i1, i2, os)
        val c1 = Class.forName(os[0] as String)
        val c2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 109).toChar()
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) - 87
        val i4 = TextUtils.indexOf("", '0') + 27
        val os1 = arrayOfNulls<Any>(1)
        decodeName(c2, i3, i4, os1)
        val i5 = (c1.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
                .packageName.length - 26
        val cs = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i5, cs, os2)
        intent.putExtra((os2[0] as String).intern(), "List")
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i6 = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
        val cs1 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeString(i6, cs1, os3)
        intent.putExtra((os3[0] as String).intern(), entry.extraValue())
        val s1 = listId
        if (s1 == null) {
            val i7 = flowCounter + 119
            flowState = i7 % 128
            if (i7 % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException("")
                throw NullPointerException()
            }
            Intrinsics.throwUninitializedPropertyAccessException("")
        } else {
            s = s1
        }
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val cs2 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(makeMeasureSpec, cs2, os4)
        intent.putExtra((os4[0] as String).intern(), s)
        launchActivity(ListsActivity::class.java, intent)
        finish()
    }

    final override fun onCloseRequested() {
        val i = 2 % 2
        val i1 = flowState + 75
        flowCounter = i1 % 128
        val i2 = i1 % 2
        navigateBack()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    final override fun onValueSelected(s: String?) {
        val i = 2 % 2
        val i1 = flowCounter + 65
        flowState = i1 % 128
        val i2 = i1 % 2
        super.handleValueSelected(s)
        if (i2 != 0) {
            val trap = 1 / 0
        }
        val i3 = flowCounter + 7
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    final override fun onValueEntered(s: String?) {
        val i = 2 % 2
        val i1 = flowCounter + 45
        flowState = i1 % 128
        val i2 = i1 % 2
        super.handleValueEntered(s)
        val i3 = flowState + 113
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }
}
