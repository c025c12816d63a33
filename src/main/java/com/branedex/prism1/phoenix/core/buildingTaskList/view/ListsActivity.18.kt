package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.InvocationTargetException
import java.util.LinkedHashMap
import shared.ListsContentHost
import shared.ListsCoordinator
import shared.ListsDataSource
import shared.ListsDelegate
import shared.ListsFiltersHost
import shared.ListsPageHost
import shared.ListsScreenState
import shared.ListsSelectionHost
import shared.ListsSnapshot
import shared.ListsTabsHost
import shared.ListsToolbarHost
import shared.ResultLauncher

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener,
    ListsContentHost, ListsPageHost,
    ListsToolbarHost, TextWatcher, ListsTabsHost,
    AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener, ListsFiltersHost, ListsSelectionHost,
    AllCompaniesFragment.Listener {
    private var screenState: ListsScreenState? = null
    private var stateFlag: Boolean = false
    private var textInput: EditText? = null
    private val dataSource: ListsDataSource
    private val fragmentsByKey: LinkedHashMap<String, GroupByContentListFragment<*, *, *>>
    private var currentKey: String? = null
    private val coordinator: ListsCoordinator
    private var resultLauncher: ResultLauncher<Intent>? = null

    // The last argument is derived from the running application's target SDK version.
    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class
    )
    private fun resolveDelegate(): ListsDelegate {
        return dispatch(
            arrayOf<Any?>(this), 898589702, -898589693,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 375298645
        ) as ListsDelegate
    }

    private fun superOnDestroy() {
        super.onDestroy()
    }

    companion object {
        private var decodeKey: Long = 0L
        private var decodeChar: Char = '\u0000'
        private val subtractionTable: ByteArray? = byteArrayOf()
        private val offsetTable: ByteArray?
        private val additionTable: ByteArray?

        // Counters stepped by the static entry points; their parity decides which branch runs.
        private var branchMirror = 0
        private var branchSeed = 0

        private fun updateSectionViews(
            activity: ListsActivity,
            layout: LinearLayout?,
            titleView: TextView?,
            iconView: ImageView?
        ) {
            dispatch(
                arrayOf<Any?>(activity, layout, titleView, iconView), -1285884680, 1285884691,
                System.currentTimeMillis().toInt()
            )
        }

        @JvmStatic
        fun applyText(activity: ListsActivity, text: String?) {
            dispatch(arrayOf<Any?>(activity, text), -13102895, 13102911, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun applySavedFilter(activity: ListsActivity, filter: SaveFilterObj?) {
            dispatch(arrayOf<Any?>(activity, filter), 1522963796, -1522963793, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun getSnapshot(activity: ListsActivity): ListsSnapshot {
            return dispatch(
                arrayOf<Any?>(activity), -783577640, 783577645,
                System.currentTimeMillis().toInt()
            ) as ListsSnapshot
        }

        @JvmStatic
        fun callApplyFlag(activity: ListsActivity, flag: Boolean) {
            val zero = 2 % 2
            val next = branchSeed + 17
            branchMirror = next % 128
            val parity = next % 2
            applyFlag(activity, flag)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun handleEditorAction(activity: ListsActivity, actionId: Int, event: KeyEvent?): Boolean {
            val zero = 2 % 2
            val next = branchSeed + 67
            branchMirror = next % 128
            if (next % 2 != 0) {
                dispatch(arrayOf<Any?>(activity, actionId, event), -1190855685, 1190855692, actionId) as Boolean
                throw NullPointerException()
            }
            val handled = dispatch(
                arrayOf<Any?>(activity, actionId, event), -1190855685,
                1190855692, actionId
            ) as Boolean
            val after = branchSeed + 39
            branchMirror = after % 128
            if (after % 2 != 0) {
                val quotient = 99 / 0
            }
            return handled
        }

        @JvmStatic
        fun callOnInitResult(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 113
            branchSeed = next % 128
            val parity = next % 2
            onInitResult(activity)
            val after = branchMirror + 67
            branchSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callOnObserverAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchSeed + 29
            branchMirror = next % 128
            val parity = next % 2
            onObserverAction(activity)
            val after = branchSeed + 77
            branchMirror = after % 128
            if (after % 2 != 0) {
                val quotient = 68 / 0
            }
        }

        @JvmStatic
        fun callOnDrawAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchSeed + 27
            branchMirror = next % 128
            val parity = next % 2
            onDrawAction(activity)
            if (parity != 0) {
                val quotient = 75 / 0
            }
            val after = branchSeed + 69
            branchMirror = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun callOnInitAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 67
            branchSeed = next % 128
            val parity = next % 2
            onInitAction(activity)
            val after = branchSeed + 51
            branchMirror = after % 128
            if (after % 2 != 0) {
                val quotient = 52 / 0
            }
        }

        @JvmStatic
        fun performRefresh(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 11
            branchSeed = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(activity)
            if (parity == 0) {
                dispatch(args, -402725376, 402725397, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(args, -402725376, 402725397, System.currentTimeMillis().toInt())
            val after = branchMirror + 91
            branchSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun performSearch(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), 917956471, -917956445, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun callOnObserverCallback(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchSeed + 73
            branchMirror = next % 128
            val parity = next % 2
            onObserverCallback(activity)
            val after = branchSeed + 109
            branchMirror = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun configureTab(activity: ListsActivity, tab: TabLayout.Tab?, position: Int) {
            dispatch(arrayOf<Any?>(activity, tab, position), 861707767, -861707753, position)
        }

        @JvmStatic
        fun performReset(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 63
            branchSeed = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(activity)
            val currentTimeMillis = System.currentTimeMillis()
            if (parity == 0) {
                dispatch(args, -1899737098, 1899737127, currentTimeMillis.toInt())
                throw NullPointerException()
            }
            dispatch(args, -1899737098, 1899737127, currentTimeMillis.toInt())
        }

        @JvmStatic
        fun callOnReturnAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 103
            branchSeed = next % 128
            val parity = next % 2
            onReturnAction(activity)
            val after = branchSeed + 71
            branchMirror = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun isSupported(): Boolean {
            val zero = 2 % 2
            val next = branchSeed + 85
            branchMirror = next % 128
            val mirror = branchMirror
            val parity = next % 2
            val following = mirror + 3
            branchSeed = following % 128
            val followingParity = following % 2
            return true
        }

        @JvmStatic
        fun callOnDeferredAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 79
            branchSeed = next % 128
            val parity = next % 2
            onDeferredAction(activity)
            val after = branchMirror + 39
            branchSeed = after % 128
            if (after % 2 == 0) {
                val quotient = 65 / 0
            }
        }

        @JvmStatic
        fun callOnRegisterAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 51
            branchSeed = next % 128
            val parity = next % 2
            onRegisterAction(activity)
            if (parity == 0) {
                val quotient = 63 / 0
            }
        }

        @JvmStatic
        fun performReload(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -1128485304, 1128485328, System.currentTimeMillis().toInt())
        }

        // Builds a string from additionTable by adding each table byte to a running value; stores it in out[0].
        private fun decodeByAddition(start: Byte, length: Int, seed: Byte, out: Array<Any?>) {
            val table = additionTable
            var index = 54 - start
            var value = 119 - seed
            val bytes = ByteArray(length + 5)
            val last = length + 4
            var position: Int
            if (table == null) {
                value = index + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                index++
                position = next
            }
        }

        // Builds a string from offsetTable by subtracting each table byte and adding 2; stores it in out[0].
        private fun decodeWithOffset(start: Byte, seed: Byte, length: Int, out: Array<Any?>) {
            val table = offsetTable
            var index = 55 - start
            var value = seed * 2 + 73
            val bytes = ByteArray(length + 17)
            val last = length + 16
            var position = -1
            if (table == null) {
                position = -1
                value = last + -index + 2
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table!![index] + 2
            }
        }

        // Builds a string from subtractionTable by subtracting each table byte from a running value; stores it in out[0].
        private fun decodeBySubtraction(seed: Int, lengthFactor: Byte, start: Short, out: Array<Any?>) {
            val last = lengthFactor * 4
            val table = subtractionTable
            var index = start * 3 + 4
            var value = seed + 66
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                val previous = index
                index++
                value = previous + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val current = table!![index]
                index++
                value += -current
                position = next
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
