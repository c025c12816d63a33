package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import common.ApiModule
import o.CountEquipmentsUseCaseImpl
import common.DateTimePatterns
import o.GetTaskListUseCase
import common.MarkupLocationListener
import common.MaterialListener
import common.MaterialChangeListener
import o.ReadingParams
import o.WorkOrderParams
import common.MaterialCategoryListener
import common.RateTemplateListener

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener,
    MarkupLocationListener, MaterialCategoryListener,
    MaterialListener, TextWatcher, MaterialChangeListener,
    AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener, WorkOrderParams, RateTemplateListener,
    AllCompaniesFragment.Listener {

    private var apiModule: ApiModule? = null
    private var resetPending = false
    private val fragmentsByTag: LinkedHashMap<String, GroupByContentListFragment<*, *, *>> = LinkedHashMap()
    private var currentTag: String? = null

    companion object {
        private var stateSeed: Long = 0
        private var branchCounter = 0
        private var branchState = 0

        private fun refreshLabel(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = branchState + 95
            branchCounter = i1 % 128
            activity.updateRefreshTime(i1 % 2 != 0)
        }
    }

    // Runs the follow-up only when the shown tab matches the decoded tag.
    override fun onFiltersCleared() {
        val i = 2 % 2
        val i1 = branchCounter + 67
        branchState = i1 % 128
        val i2 = i1 % 2
        val cs = charArrayOf()
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
        val cs1 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decryptText(i3, cs1, os)
        val c = Class.forName(os[0] as String)
        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 7571
        val cs2 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decryptText(i4, cs2, os1)
        (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
        val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
            .codePointAt(1) + 47244
        val cs3 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decryptText(i5, cs3, os2)
        val c1 = Class.forName(os2[0] as String)
        val i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 7669
        val cs4 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decryptText(i6, cs4, os3)
        val i7 = (c1.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
            .packageName.length - 17
        val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
            .length + 47288
        val cs5 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decryptText(i8, cs5, os4)
        val c2 = Class.forName(os4[0] as String)
        val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
        val cs6 = charArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decryptText(i9, cs6, os5)
        val i10 = (c2.getMethod(os5[0] as String).invoke(null) as Context).applicationContext
            .packageName.codePointAt(20) - 107
        val os6 = arrayOfNulls<Any>(1)
        decryptWithFlag(cs, false, 260, i7, i10, os6)
        if ((os6[0] as String).intern() == currentTag) {
            onConfigurationChanged()
            finishSetup(this)
            val i11 = branchState + 13
            branchCounter = i11 % 128
            val i12 = i11 % 2
        }
        val i11 = branchState + 23
        branchCounter = i11 % 128
        val i12 = i11 % 2
    }

    // Shows the stored refresh time of the current tab; when saveNow is set, stores the current time first.
    fun updateRefreshTime(saveNow: Boolean) {
        val i = 2 % 2
        val i1 = branchCounter + 99
        branchState = i1 % 128
        val i2 = i1 % 2
        var s: String? = null
        if (i2 == 0) {
            refreshKeyForTag(currentTag)
            val view = onCreate().refreshBar.lastRefreshText
            throw NullPointerException()
        }
        val s1 = refreshKeyForTag(currentTag)
        val view = onCreate().refreshBar.lastRefreshText
        if (s1 != null) {
            s = GetTaskListUseCase.getRefreshTime(s1)
        } else {
            val i3 = branchCounter + 119
            branchState = i3 % 128
            val i4 = i3 % 2
        }
        view.text = s
        if (saveNow && s1 != null) {
            val i3 = branchState + 67
            branchCounter = i3 % 128
            val i4 = i3 % 2
            val s2 = LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern(DateTimePatterns.REFRESH_DATE_TIME_PATTERN.pattern))
            GetTaskListUseCase.setRefreshTime(s1, s2)
            val view1 = onCreate().refreshBar.lastRefreshText
            view1.text = GetTaskListUseCase.getRefreshTime(s1)
        }
    }

    // Resolves the refresh-time key for the fragment stored under the given tag.
    private fun refreshKeyForTag(s: String?): String? {
        val i = 2 % 2
        val i1 = branchCounter + 123
        branchState = i1 % 128
        val i2 = i1 % 2
        var s1: String? = null
        val s2: String
        val s3: String
        val fragment: GroupByContentListFragment<*, *, *>?
        if (i2 == 0) {
            val i3 = 47293 shl Color.blue(0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptText(i3, cs, os)
            s2 = os[0] as String
            val i4 = TextUtils.getTrimmedLength("") + 26669
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptText(i4, cs1, os1)
            s3 = os1[0] as String
            fragment = fragmentsByTag[s]
        } else {
            val i3 = Color.blue(0) + 47293
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptText(i3, cs, os)
            s2 = os[0] as String
            val i4 = 7669 - TextUtils.getTrimmedLength("")
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptText(i4, cs1, os1)
            s3 = os1[0] as String
            fragment = fragmentsByTag[s]
        }
        if (fragment is MyTasksListFragment) {
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            val cs = charArrayOf()
            val b = ((Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                .resources.getString(2131951766).substring(0, 6).length + 59).toByte()
            val os = arrayOfNulls<Any>(1)
            decryptString(23, cs, b, os)
            return (os[0] as String).intern()
        }
        if (fragment is AllTasksListFragment) {
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            val i3 = "MY_TRANSITION_VIEW_2".codePointAt(17) - 63
            val cs = charArrayOf()
            val b = ((Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                .packageName.length - 15).toByte()
            val os = arrayOfNulls<Any>(1)
            decryptString(i3, cs, b, os)
            s1 = (os[0] as String).intern()
        } else if (fragment is WorkOrderListFragment) {
            val i3 = (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                .applicationInfo.targetSdkVersion - 8
            val cs = charArrayOf()
            val b = (-MotionEvent.axisFromString("")).toByte()
            val os = arrayOfNulls<Any>(1)
            decryptString(i3, cs, b, os)
            s1 = (os[0] as String).intern()
        } else if (fragment is PMTaskListFragment) {
            val i3 = branchCounter + 91
            branchState = i3 % 128
            val i4 = i3 % 2
            val cs = charArrayOf()
            val i5 = 253 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val i6 = 23 - ExpandableListView.getPackedPositionType(0L)
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            val i7 = "onhold".codePointAt(1) - 107
            val os = arrayOfNulls<Any>(1)
            decryptWithFlag(cs, true, i5, i6, i7, os)
            s1 = (os[0] as String).intern()
        } else if (fragment !is InspectionsListFragment) {
            if (fragment is EquipmentListFragment) {
                val i3 = branchCounter + 3
                branchState = i3 % 128
                val i4 = i3 % 2
                (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                val cs = charArrayOf()
                val b = ((Class.forName(s2).getMethod(s3).invoke(null) as Context)
                    .applicationContext.packageName.length + 61).toByte()
                val os = arrayOfNulls<Any>(1)
                decryptString(26, cs, b, os)
                s1 = (os[0] as String).intern()
            }
        } else {
            val i3 = branchCounter + 73
            branchState = i3 % 128
            val i4 = i3 % 2
            val cs = charArrayOf()
            val i5 = Color.blue(0) + 256
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            val i6 = "Install Date".codePointAt(1) - 83
            val i7 = 13 - Color.alpha(0)
            val os = arrayOfNulls<Any>(1)
            decryptWithFlag(cs, true, i5, i6, i7, os)
            s1 = (os[0] as String).intern()
            val i8 = branchCounter + 117
            branchState = i8 % 128
            val i9 = i8 % 2
        }
        return s1
    }

    override fun onBackPressed() {
        val i = 2 % 2
        val i1 = branchCounter + 3
        branchState = i1 % 128
        val i2 = i1 % 2
        val fragment = fragmentsByTag[currentTag]
        val impl: CountEquipmentsUseCaseImpl?
        if (fragment is CountEquipmentsUseCaseImpl) {
            impl = fragment
        } else {
            impl = null
        }
        if (impl != null) {
            val i3 = branchState + 33
            branchCounter = i3 % 128
            val i4 = i3 % 2
            if (!impl.hasOpenFilters()) {
                ReadingParams.dispatch(arrayOf<Any?>(null), 1397596531, -1397596528,
                    System.currentTimeMillis().toInt())
                onNewIntent()
                finish()
                return
            }
            resetPending = false
            resetFilters()
        }
    }
}
