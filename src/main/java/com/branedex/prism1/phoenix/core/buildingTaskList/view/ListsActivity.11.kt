package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.util.LinkedHashMap
import common.ApiModule
import common.ColorHelper
import common.LocationMarkupListener
import common.LocationMarkupPage
import common.MaterialCategoryListener
import common.MaterialListener
import common.MaterialSelectionListener
import o.PatchPmStepUseCaseImpl
import common.RateTemplateIdProvider
import o.ReadingParams
import o.ReportedByUserParams
import o.SyncTaskUseCaseImpl
import common.WindowModeListener
import o.WorkOrderParams
import common.getStringRes

// This file shows part of the ListsActivity class. This part holds the activity-result handling,
// the header views, the module title and label lookups, and the filter helpers.
// Members used here, declared in other parts:
//   private val binding
//   private val getLogContentUseCase
//   private fun decodeString(cs: CharArray, z: Boolean, i: Int, i1: Int, i2: Int, os: Array<Any?>)
//   fun reloadItems()
//   private fun applyFilter(s: String)
class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.FilterCallback, LocationMarkupListener,
    MaterialCategoryListener, MaterialListener, TextWatcher,MaterialSelectionListener,
    AllCompaniesFragment.SelectionListener, AllAssigneesFragmentPlus.SelectionListener,
    AllStatusFragment.SelectionListener,WorkOrderParams,
    RateTemplateIdProvider {

    private lateinit var apiModule:ApiModule
    private var windowModeActive:Boolean = false
    private var pendingTitle = ""

    private val patchPmStep: PatchPmStepUseCaseImpl = PatchPmStepUseCaseImpl()

    private var currentFragmentTag = ""
    private val fragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()

    override fun onFilterChanged() {
        reloadItems()
    }

    private fun applyFilterForIndex(index: Int) {
        val logs = getLogContentUseCase.items
        applyFilter(SyncTaskUseCaseImpl.buildFilter(this, logs, index))

    }

    private fun moduleTitle(type: ModuleType): String {
        return getStringRes(
            when (type.ordinal) {
            2 -> 2131952707
            3 -> 2131952187
            4 -> 2131952021
            0 -> 2131951686
            else -> 2131953093
        })
    }

    private fun moduleLabel(type: ModuleType): String {
        return getStringRes(when (type.ordinal) {
            2 -> 2131952707
            3 -> 2131952187
            4 -> 2131952021
            else -> 2131953091
        })
    }

    private fun handleWindowModeChange(mode: WindowModeListener) {
        // -1 is RESULT_OK, 0 is RESULT_CANCELED
        if (mode.getWindowMode()==-1){
            currentFragmentTag.let {
                val fragment=fragments[currentFragmentTag]
                if(fragment is LocationMarkupPage){
                    val showLoading = mode.intent?.let { intent ->
                        // the extra's key is decoded at runtime
                        val extraKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            true,
                            SystemClock.uptimeMillis().compareTo(0L) + 261,
                            24 + View.resolveSizeAndState(0, 0, 0),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 12,
                            extraKey
                        )
                        intent.getBooleanExtra((extraKey[0] as String).intern(), false)
                    }
                    if (showLoading == true){
                        fragment.setLoadingState(ReadingParams.getResources(),false)
                    }
                    if (mode.intent?.getBooleanExtra("completeStatus",false) == true){
                        showHeaderViews()
                    }
                }

            }
        } else if (mode.getWindowMode()==0){
            windowModeActive = false
            reloadItems()
        }
    }

    private fun showHeaderViews() {
        val profileView = findViewById<LinearLayout>(2131363690)
        val viewTv = findViewById<TextView>(2131362113)
        val yellowDot = findViewById<ImageView>(2131362040)
        findViewById<TextView>(2131362114).text=getStringRes(2131952178)
        profileView.setBackgroundColor(ColorHelper.getColor(ReportedByUserParams.instance().applicationContext, 2131099801))
        viewTv.visibility = View.GONE
        yellowDot.visibility = View.GONE


        Handler(Looper.getMainLooper()).postDelayed({
            updateHeaderViews(profileView,viewTv,yellowDot)
        }, 3000)
    }

    private fun updateHeaderViews(profileView:LinearLayout,viewTv:TextView,yellowDot:ImageView) {
        findViewById<TextView>(2131362114).text=getStringRes(2131952179)
        profileView.setBackgroundColor(ColorHelper.getColor(ReportedByUserParams.instance().applicationContext, 2131100516))
        viewTv.visibility=View.VISIBLE
        yellowDot.visibility = View.VISIBLE
    }

    private fun refreshAll() {
        getLogContentUseCase.refresh()
        reloadItems()
    }

    private fun getContentView(): View = binding.contentLayout.contentView
}
