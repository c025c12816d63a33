package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import common.ActionHost
import common.AppLogger
import common.ContentHost
import common.FilterHost
import o.FloorPlanIdScope
import o.GetLogContentUseCaseImpl
import common.ListHost
import common.ListTransformer
import common.ListsComponent
import common.PageHost
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import o.UnRegisterDeviceUseCaseImpl
import o.UpdateWorkflowStatusUseCaseImpl
import o.WorkOrderParams
import java.lang.reflect.InvocationTargetException

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener,
    PageHost, FilterHost,
    ListHost, TextWatcher, ContentHost,
    AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener, WorkOrderParams, ActionHost,
    AllCompaniesFragment.Listener {

    private lateinit var apiModule: ListsComponent
    private lateinit var transformer: ListTransformer

    private val fragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()
    private var pendingKey: String? = null
    private var selectedLabel: String? = null

    private var stateFlag: Boolean = false
    private lateinit var patchPmStepUseCase: PatchPmStepUseCaseImpl
    private var selectedTitle: String? = null

    private fun fragmentKeys(): ArrayList<String> {
        val i = 2 % 2
        val set: Set<String> = fragments.keys
        val list = ArrayList<String>()
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val i1 = primaryCounter + 125
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            list.add(iterator.next())
        }
        val i1 = primaryCounter + 45
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        return list
    }

    private fun onControlsToggled(z: Boolean) {
        val i = 2 % 2
        val i1 = primaryCounter + 45
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        resetControls()
        if (i2 != 0) {
            val i3 = 84 / 0
        }
        val i3 = secondaryCounter + 89
        primaryCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun handlePageSelected(i: Int) {
        val i1 = 2 % 2
        AppLogger.Default.log("onPageSelected=$i")
        updateSubtitle(null)
        var string = getString(pageTitleRes(i))
        if (string.startsWith("")) {
            val i2 = secondaryCounter + 17
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            val s = string.substring(4)
            val os = arrayOfNulls<Any>(1)
            decodeEncoded(s, os)
            string = (os[0] as String).intern()
        }
        selectedLabel = string
        pendingKey = pageKey(i)
        applyPageKey()
        UpdateWorkflowStatusUseCaseImpl.cancel()
        UpdateWorkflowStatusUseCaseImpl.write()
        applySearch("")
        dispatch(
            arrayOf<Any?>(this), 506506642, -506506624,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length + 1128744706
        )
        afterPageSelected(this)
        val i2 = secondaryCounter + 33
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun applyPageKey() {
        val i = 2 % 2
        val i1 = secondaryCounter + 79
        primaryCounter = i1 % 128
        val s: String?
        if (i1 % 2 == 0) {
            s = pendingKey
            val i2 = 70 / 0
            if (s != null) {
                (dispatch(
                    arrayOf<Any?>(this), 650595171, -650595165,
                    System.identityHashCode(this)
                ) as GetLogContentUseCaseImpl).execute(s)
            }
        } else {
            s = pendingKey
            if (s != null) {
                (dispatch(
                    arrayOf<Any?>(this), 650595171, -650595165,
                    System.identityHashCode(this)
                ) as GetLogContentUseCaseImpl).execute(s)
            }
        }
        refreshPage()
        val i2 = secondaryCounter + 121
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun updateOverlay(z: Boolean) {
        val i = 2 % 2
        if (z) {
            binding().header.actionIcon.alpha = 0.2f
            binding().header.actionButton.setOnTouchListener(FloorPlanIdScope())
            val layout: LinearLayout = binding().overlayLayout
            layout.visibility = View.VISIBLE
            binding().header.secondaryIcon.alpha = 1.0f
            val i1 = secondaryCounter + 17
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            return
        }
        binding().header.actionIcon.alpha = 1.0f
        binding().header.actionButton.setOnTouchListener(null)
        val layout: LinearLayout = binding().overlayLayout
        layout.visibility = View.GONE
        val s = currentModuleKey()
        val cs = charArrayOf()
        val i1 = 256 - ImageFormat.getBitsPerPixel(0)
        // Class and method names are resolved at runtime from encoded data.
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
        val cs1 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeWithSeed(i2, cs1, os)
        val c = Class.forName(os[0] as String)
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
        val cs2 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeWithSeed(i3, cs2, os1)
        val i4 = (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext.packageName
            .length - 19
        val i5 = AndroidCharacter.getMirror('0').code + 47245
        val cs3 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeWithSeed(i5, cs3, os2)
        val c1 = Class.forName(os2[0] as String)
        val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
        val cs4 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeWithSeed(i6, cs4, os3)
        (c1.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
        val os4 = arrayOfNulls<Any>(1)
        decodeWithMask(cs, true, i1, i4, 2, os4)
        if (s != (os4[0] as String).intern()) {
            val i7 = secondaryCounter + 45
            primaryCounter = i7 % 128
            val i8 = i7 % 2
            if (UnRegisterDeviceUseCaseImpl.isActive()) {
                applyDeviceState(true)
                return
            }
        }
        applyDeviceState(false)
    }

    companion object {
        private var cipherChars: CharArray? = null
        private var cipherKey: Long = 0L

        // Counters driving the obfuscated control flow.
        private var secondaryCounter = 0
        private var primaryCounter = 0

        private fun prepareForPage(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = secondaryCounter + 15
            primaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                dispatch(arrayOf<Any?>(activity), -749793010, 749793010, System.identityHashCode(activity))
                val i2 = 59 / 0
            } else {
                dispatch(arrayOf<Any?>(activity), -749793010, 749793010, System.identityHashCode(activity))
            }
            val i2 = secondaryCounter + 95
            primaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun relayPageChange(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(1)
            val activity = os[0] as ListsActivity
            val i = 2 % 2
            val i1 = primaryCounter + 107
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = activity.pendingKey
            os1[0] = activity
            dispatch(
                os1, 63097013, -63096986,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
                    .length + 1611837504
            )
            val i3 = primaryCounter + 109
            secondaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun visitFragments(os: Array<Any?>): Any? {
            val activity = os[0] as ListsActivity
            val i = 2 % 2
            val i1 = secondaryCounter + 15
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val set: Set<String> = activity.fragments.keys
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val i3 = secondaryCounter + 17
                primaryCounter = i3 % 128
                if (i3 % 2 == 0) {
                    val s = iterator.next()
                    val fragment = activity.fragments[s]
                    val i4 = 51 / 0
                    continue
                }
                val s = iterator.next()
                val fragment = activity.fragments[s]
            }
            val i3 = secondaryCounter + 65
            primaryCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun applyPageState(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(2)
            val activity = os[0] as ListsActivity
            val i = 2 % 2
            val i1 = primaryCounter + 45
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            prepareForPage(activity)
            val s = activity.pendingKey
            val cs = charArrayOf()
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 47267
            val cs1 = charArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeWithSeed(i3, cs1, os2)
            val c = Class.forName(os2[0] as String)
            val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .codePointAt(1) + 7620
            val cs2 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeWithSeed(i4, cs2, os3)
            val i5 = (c.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
                .packageName.length + 234
            val i6 = 9 - (ViewConfiguration.getTouchSlop() shr 8)
            val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
                .codePointAt(0) + 47248
            val cs3 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeWithSeed(i7, cs3, os4)
            val c1 = Class.forName(os4[0] as String)
            val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
            val cs4 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeWithSeed(i8, cs4, os5)
            (c1.getMethod(os5[0] as String).invoke(null) as Context).applicationContext
            val os6 = arrayOfNulls<Any>(1)
            decodeWithMask(cs, false, i5, i6, 5, os6)
            val areEqual = s == (os6[0] as String).intern()
            val s1 = activity.pendingKey
            os1[0] = activity
            ReadingParams.update(s1)
            activity.applyKeyMatch(areEqual)
            os1[1] = !areEqual
            dispatch(
                os1, 44649762, -44649739,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                    .codePointAt(2) + 1270586002
            )
            activity.refreshActions(areEqual)
            activity.restoreControls()
            activity.reloadContent()
            activity.updateOverlay(areEqual)
            val i9 = secondaryCounter + 125
            primaryCounter = i9 % 128
            if (i9 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
