package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import shared.BaseFragment
import shared.FormEntity
import shared.MaterialCategoryListener
import shared.MaterialLoader
import shared.MaterialSelectionListener
import shared.MaterialUseCaseListener

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.ResultListener, MaterialCategoryListener, MaterialUseCaseListener, MaterialLoader, CountryCodesFragment.Listener, AssigneesFragment.Listener, EditDetailsFragment.ResultListener, PriorityFragment.Listener, DefaultCommentResponsesFragment.Listener, MaterialSelectionListener, OnCompleteFormFragment.Listener {
    private var textValue: String? = null
    protected lateinit var formEntity: FormEntity
    protected lateinit var timerFragment: FragmentWithTimer
    private var pmTaskDetail: PmTaskDetailFragment? = null

    // Returns the detail fragment whose decoded key matches the given string.
    private fun resolveDetailFragment(s: String): BaseFragment? {
        try {
            val sequence = s as CharSequence
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val classKey = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val classStart = TextUtils.indexOf("", "", 0) + 26
            val classCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(25) - 49
            val classNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(classKey, classStart, classCount, classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val methodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
            val methodStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
            val methodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.password).substring(1, 3).length + 24
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(methodKey, methodStart, methodCount, methodNameOut)
            val workOrderStart = (contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context).applicationContext.packageName.codePointAt(13) - 93
            val workOrderChars = CharArray(0)
            val frictionForMask = ViewConfiguration.getScrollFriction()
            val workOrderMask = (14 - (if (frictionForMask > 0.0f) 1 else if (frictionForMask == 0.0f) 0 else -1)).toByte()
            val workOrderNameOut = arrayOfNulls<Any>(1)
            decodeWithKey(workOrderStart, workOrderChars, workOrderMask, workOrderNameOut)
            if (TextUtils.equals(sequence, (workOrderNameOut[0] as String).intern() as CharSequence)) {
                val seedBefore = flowSeed + 97
                flowCounter = seedBefore % 128
                val fragment = workOrderDetailFragment() as BaseFragment?
                val seedAfter = flowSeed + 41
                flowCounter = seedAfter % 128
                return fragment
            }
            val inspectionClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(5).minus(117).toChar()
            val inspectionClassStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.help).substring(0, 6).length + 20
            val inspectionClassCount = ViewConfiguration.getPressedStateDuration() shr 16
            val inspectionClassNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(inspectionClassKey, inspectionClassStart, inspectionClassCount, inspectionClassNameOut)
            val inspectionContextClass = Class.forName(inspectionClassNameOut[0] as String)
            val inspectionMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 98).toChar()
            val inspectionMethodStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.ngrok_download_url).substring(0, 5).codePointAt(3) - 97
            val inspectionMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.help_deletePmScheduleFailed).substring(0, 12).codePointAt(6) - 69
            val inspectionMethodNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(inspectionMethodKey, inspectionMethodStart, inspectionMethodCount, inspectionMethodNameOut)
            val inspectionStart = (inspectionContextClass.getMethod(inspectionMethodNameOut[0] as String).invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 111
            val inspectionChars = CharArray(0)
            val inspectionNameOut = arrayOfNulls<Any>(1)
            decodeString(inspectionStart, inspectionChars, inspectionNameOut)
            if (!TextUtils.equals(sequence, (inspectionNameOut[0] as String).intern() as CharSequence)) {
                val pmClassKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                val pmClassStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.full).substring(0, 5).length + 21
                val pmClassCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 26
                val pmClassNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(pmClassKey, pmClassStart, pmClassCount, pmClassNameOut)
                val pmContextClass = Class.forName(pmClassNameOut[0] as String)
                val pmMethodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                val myTid = android.os.Process.myTid() shr 22
                val pmMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.help).substring(0, 6).length + 20
                val pmMethodNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(pmMethodKey, myTid + 18, pmMethodCount, pmMethodNameOut)
                (pmContextClass.getMethod(pmMethodNameOut[0] as String).invoke(null) as Context).applicationContext
                val pmStart = "Priority".codePointAt(0) - 63
                val pmChars = CharArray(0)
                val extraClassKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val extraClassStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
                val extraClassCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 26
                val extraClassNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(extraClassKey, extraClassStart, extraClassCount, extraClassNameOut)
                val extraContextClass = Class.forName(extraClassNameOut[0] as String)
                val extraMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.workorder).substring(0, 5).length - 5
                val extraMethodStart = 17 - TextUtils.indexOf("", '0')
                val extraMethodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.ngrok_download_url).substring(0, 5).length + 21
                val extraMethodNameOut = arrayOfNulls<Any>(1)
                decodeFromTable(extraMethodKey.toChar(), extraMethodStart, extraMethodCount, extraMethodNameOut)
                (extraContextClass.getMethod(extraMethodNameOut[0] as String).invoke(null) as Context).applicationContext
                val pmNameOut = arrayOfNulls<Any>(1)
                decodeWithKey(pmStart, pmChars, 110.toByte(), pmNameOut)
                TextUtils.equals(sequence, (pmNameOut[0] as String).intern() as CharSequence)
                return pmTaskDetail as BaseFragment?
            }
            return inspectionDetailFragment() as BaseFragment?
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        private var flowSeed = 0
        private var flowCounter = 0
    }
}
