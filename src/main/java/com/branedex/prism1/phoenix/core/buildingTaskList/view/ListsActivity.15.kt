package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.allFilters.view.IssueTypeFilterFragment
import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.lang.reflect.Method
import java.util.LinkedHashMap
import common.ApiModule
import common.AppLogger
import common.ListUtils
import common.MarkupLocationCallback
import common.MaterialCallback1
import common.MaterialCallback2
import common.MaterialCategoryCallback
import common.PropertyFilterStore
import common.RateTemplateCallback
import o.ReflectionCache
import o.UpdateWorkflowStatusUseCaseImpl
import o.WorkOrderParams

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.FilterResultListener, MarkupLocationCallback,
    MaterialCategoryCallback,
    TextWatcher, MaterialCallback1,
    AllAssigneesFragmentPlus.OnAssigneesSelectedListener,
    AllStatusFragment.OnStatusSelectedListener, WorkOrderParams,
    RateTemplateCallback, MaterialCallback2,
    AllCompaniesFragment.OnCompaniesSelectedListener {

    // Resolves the application context and hands it to a reflectively loaded handler before pausing.
    override fun onPause() {
        val zero = 2 % 2
        stateA = (stateB + 67) % 128
        var context: Context? = baseContext
        if (context == null) {
            stateB = (stateA + 53) % 128
            val classNameKey = 47293 - (android.os.Process.myPid() shr 22)
            val classNameChars = charArrayOf()
            val classNameOut = arrayOfNulls<Any>(1)
            decryptText(classNameKey, classNameChars, classNameOut)
            val holderClass = Class.forName(classNameOut[0] as String)
            val methodNameKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) + 7569
            val methodNameChars = charArrayOf()
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptText(methodNameKey, methodNameChars, methodNameOut)
            context = holderClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            stateA = (stateB + 61) % 128
            if (stateA % 2 != 0) {
                context = context.applicationContext
                val trap = 22 / 0
            } else {
                context = context.applicationContext
            }
        }
        if (context != null) {
            try {
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    instanceGetter = (ReflectionCache.resolveClass(
                        2218 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        TextUtils.indexOf("", "").toChar(),
                        30 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var contextHandler = ReflectionCache.methodCache.get(490936031)
                if (contextHandler == null) {
                    val classKey = 2179 - Color.red(0)
                    val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    contextHandler = (ReflectionCache.resolveClass(
                        classKey,
                        deadChar,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38
                    ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, contextHandler)
                }
                (contextHandler as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onPause()
    }

    companion object {
        private var lambdaChars: CharArray? = null
        private var stateA: Int = 0
        private var stateB: Int = 1

        private fun onPropertiesFilterRequested(activity: ListsActivity) {
            val zero = 2 % 2
            stateA = (stateB + 87) % 128
            activity.showPropertiesFilter(false)
        }
    }

    private var apiModule: ApiModule? = null

    private var pendingTitle: String? = null
    private val groupFragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()

    //For Properties Filter
    private fun showPropertiesFilter(reload: Boolean) {
        val zero = 2 % 2
        stateA = (stateB + 17) % 128
        PropertiesFilterFragment.newInstance(
            PropertyFilterStore.getSelectedIds() as List<String>,
            PropertyFilterStore.getSelectedNames() as List<String>,
            PropertyFilterStore.getProperties().let {
                ListUtils.toSet(
                    it
                )
            }, false
        ).let {
            it.showDialog(
                supportFragmentManager,
                it.tag
            )
        }
        stateB = (stateA + 123) % 128
        if (stateB % 2 == 0) {
            val trap = 67 / 0
        }
    }

    private fun showIssueTypeFilter(list: MutableList<String>) {
        val zero = 2 % 2
        stateB = (stateA + 3) % 128
        if (stateB % 2 == 0) {
            IssueTypeFilterFragment.newInstance(list).let {
                it.showDialog(
                    supportFragmentManager,
                    it.tag
                )
            }
            val trap = 9 / 0
        } else {
            IssueTypeFilterFragment.newInstance(list).let {
                it.showDialog(
                    supportFragmentManager,
                    it.tag
                )
            }
        }
    }

    private var filterSelection: String? = null

    /** Retrieves the presently selected all-filter.
     * @return filterSelection*/
    val selectedFilter: String?
        get() {
            val zero = 2 % 2
            stateB = (stateA + 31) % 128
            val selection = filterSelection
            stateB = (stateA + 17) % 128
            return selection
        }

    // Body of the activity's destroy step: destroys the activity and resets the workflow status state.
    private fun closeActivity() {
        val zero = 2 % 2
        stateB = (stateA + 33) % 128
        super.onDestroy()
        UpdateWorkflowStatusUseCaseImpl.clear()
        stateB = (stateA + 69) % 128
        if (stateB % 2 == 0) {
            val trap = 87 / 0
        }
    }

    override fun onAllFiltersResult(filterName: String?, filterObj: SaveFilterObj) {
        val zero = 2 % 2
        AppLogger.debug("onAllFiltersResult=$filterName")
        filterSelection = filterName
        refreshList()
        stateB = (stateA + 59) % 128
    }

}
