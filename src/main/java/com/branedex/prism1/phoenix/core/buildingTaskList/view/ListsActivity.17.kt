package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.datalayer.entity.FilteringEntity
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import com.google.android.material.tabs.TabLayout
import java.util.Timer
import shared.DialogHost
import shared.ListSelection
import shared.ListTransforms
import shared.ListsDataSource
import shared.ListsHost
import shared.ListsUiState
import shared.ListsViewModel
import shared.RefreshHost
import shared.ResultLauncher
import shared.SearchHost
import shared.SelectionHost
import shared.TabsHost

class ListsActivity : BaseOfflineTaskActivity(),
    FiltersListFragment.Listener,
    ListsHost, SearchHost,
    SelectionHost, TextWatcher,
    RefreshHost,
    AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener, TabsHost,
    DialogHost,
    AllCompaniesFragment.Listener {

    companion object {
        // Values seeded by initCipherKeys, initCipherTable and initCipherByte.
        private var cipherByte: Byte = 0
        private var cipherKey = 0L
        private var cipherChars: CharArray? = null
        private var cipherChar = '\u0000'
        private var cipherAlphabet: CharArray? = null
        private var cipherSeed = 0L
        private var cipherOffset = 0

        // Counters updated by the control-flow checks in each member.
        private var branchSeed = 0
        private var branchState = 0

        @JvmStatic
        private fun invokeHandleInitEvent(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i = 2 % 2
            val i1 = branchSeed + 25
            branchState = i1 % 128
            val i2 = i1 % 2
            handleInitEvent(activity)
            val i3 = branchState + 123
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }

        @JvmStatic
        private fun invokeOnReady(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i = 2 % 2
            val i1 = branchState + 21
            branchSeed = i1 % 128
            val i2 = i1 % 2
            onReady(activity)
            if (i2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun invokeConfigureTab(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val tab = args[1] as TabLayout.Tab
            val position = (args[2] as Number).toInt()
            val i = 2 % 2
            val i1 = branchSeed + 77
            branchState = i1 % 128
            val i2 = i1 % 2
            configureTab(activity, tab, position)
            if (i2 == 0) {
                val i3 = 52 / 0
            }
            val i3 = branchState + 3
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }

        internal fun initCipherKeys() {
            cipherSeed = 773796461656040393L
            cipherChars = charArrayOf()
            cipherKey = 361155954849945827L
        }

        internal fun initCipherTable() {
            val i = 2 % 2
            val i1 = branchSeed + 41
            branchState = i1 % 128
            val i2 = branchState
            val i3 = i1 % 2
            cipherAlphabet = charArrayOf()
            cipherChar = '\u6e06'
            cipherOffset = -639442001
            val i4 = i2 + 31
            branchSeed = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 91 / 0
            }
        }

        internal fun initCipherByte() {
            val i = 2 % 2
            var i1 = branchSeed
            val i2 = i1 + 67
            branchState = i2 % 128
            cipherByte = if (i2 % 2 == 0) 111.toByte() else (-107).toByte()
            i1 += 109
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                val i3 = 42 / 0
            }
        }

        @JvmStatic
        private fun handleState(activity: ListsActivity, state: ListsUiState) {
            dispatch(arrayOf<Any?>(activity, state), -513971882, 513971883, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onBackClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -1820072041, 1820072072, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onFilterClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -402725376, 402725397, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onEditorAction(activity: ListsActivity, actionId: Int, event: KeyEvent?): Boolean {
            return dispatch(arrayOf<Any?>(activity, actionId, event), -1190855685, 1190855692, actionId) as Boolean
        }

        @JvmStatic
        private fun onSortClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -1899737098, 1899737127, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun openItem(
            activity: ListsActivity, itemId: String, moduleType: ModuleType, businessObject: BusinessObject,
            editable: Boolean, title: String, position: Int
        ) {
            dispatch(
                arrayOf<Any?>(activity, itemId, moduleType, businessObject, editable, title, position),
                -21792008, 21792025, position
            )
        }

        @JvmStatic
        private fun onClearClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -2115056373, 2115056403, System.currentTimeMillis().toInt())
        }
    }

    private var isLoading: Boolean = false
    private var searchTimer: Timer? = null
    private var searchQuery: String? = null
    private var searchEditText: EditText? = null
    private val dataSource: ListsDataSource
    private var filterName: String? = null
    private var listTitle: String? = null
    private val listTransforms: ListTransforms
    private var detailsLauncher: ResultLauncher<Intent>? = null
    private var filterLauncher: ResultLauncher<Intent>? = null

    override fun onStart() {
        val i = 2 % 2
        val i1 = branchSeed + 27
        branchState = i1 % 128
        val i2 = i1 % 2
        super.onStart()
        val i3 = branchState + 71
        branchSeed = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onValueSelected(value: String, checked: Boolean) {
        val i = 2 % 2
        val i1 = branchState + 101
        branchSeed = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onRefreshRequested() {
        dispatch(
            arrayOf<Any?>(this), -1962027304, 1962027312,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1493520705
        )
    }

    override fun onSelectionCleared() {
        dispatch(arrayOf<Any?>(this), -2057297165, 2057297187, System.identityHashCode(this))
    }

    fun updateSelection(list: List<String>?) {
        dispatch(
            arrayOf<Any?>(this, list), -262439693, 262439695,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.done)
                .substring(0, 5).length + 864661039
        )
    }

    override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
        dispatch(
            arrayOf<Any?>(this, charSeq, start, before, count), -497451634, 497451646,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).length + 571328142
        )
    }

    override fun onSelectionChanged(selection: ListSelection?) {
        dispatch(
            arrayOf<Any?>(this, selection), 1452367682, -1452367669,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 1514686691
        )
    }

    override fun onFilterSelected(entity: FilteringEntity) {
        val i = 2 % 2
        val i1 = branchState + 39
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val i3 = branchSeed + 125
        branchState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onDestroy() {
        dispatch(
            arrayOf<Any?>(this), 265034979, -265034959,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1375499712
        )
    }

    override fun getAnchorView(): View? {
        return dispatch(arrayOf<Any?>(this), 1704025479, -1704025475, System.identityHashCode(this)) as View?
    }

    override fun onDialogDismissed() {
        val i = 2 % 2
        val i1 = branchSeed + 117
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 2 / 0
        }
    }

    override fun onApplyFilters() {
        dispatch(
            arrayOf<Any?>(this), -1839943584, 1839943612,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.head)
                .substring(0, 5).length - 458231813
        )
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        val i = 2 % 2
        val i1 = branchState + 105
        branchSeed = i1 % 128
        val i2 = i1 % 2
    }

    private fun toggleEmptyState(show: Boolean) {
        dispatch(
            arrayOf<Any?>(this, show), 44649762, -44649739,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.rec_red)
                .substring(0, 6).codePointAt(2) + 1270586002
        )
    }

    private fun toggleProgress(show: Boolean) {
        dispatch(
            arrayOf<Any?>(this, show), -314363831, 314363850,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.rec_red)
                .substring(0, 6).length + 476297258
        )
    }

    private fun applyDueDate(date: DueDate) {
        dispatch(
            arrayOf<Any?>(this, date), 934070502, -934070477,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.done)
                .substring(0, 5).codePointAt(0) - 1341876973
        )
    }

    private fun registerLaunchers() {
        dispatch(
            arrayOf<Any?>(this), 63097013, -63096986,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.head)
                .substring(0, 5).length + 1611837504
        )
    }

    private fun setupTabs() {
        dispatch(
            arrayOf<Any?>(this), -1123458625, 1123458640,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 567651172
        )
    }

    private fun setupSearch() {
        dispatch(arrayOf<Any?>(this), -749793010, 749793010, System.identityHashCode(this))
    }

    private fun updateSearch(query: String) {
        dispatch(arrayOf<Any?>(this, query), 689472754, -689472744, System.identityHashCode(this))
    }

    private fun setupFilters() {
        dispatch(
            arrayOf<Any?>(this), 506506642, -506506624,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.cancel)
                .substring(0, 5).length + 1128744706
        )
    }

    private fun getViewModel(): ListsViewModel? {
        return dispatch(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this)) as ListsViewModel?
    }
}
