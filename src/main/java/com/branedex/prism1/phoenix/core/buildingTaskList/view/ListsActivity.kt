package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import com.branedex.prism1.phoenix.core.view.activities.BarcodeScannerActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import o.getActivityResultRegistry
import shared.ActivityListBinding
import shared.AppLogger
import shared.BindingDelegate
import shared.EquipmentListCallback
import shared.FiltersResult
import shared.InspectionListCallback
import shared.ListTransformer
import shared.ListsDataSource
import shared.PmTaskListCallback
import shared.SavedFilterCallback
import shared.SortCallback
import shared.TaskListCallback
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.Timer
import kotlin.reflect.KProperty

class ListsActivity : BaseOfflineTaskActivity(),
    FiltersListFragment.Listener, TaskListCallback,
    InspectionListCallback, EquipmentListCallback, TextWatcher,
    PmTaskListCallback,
    AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener,
    SavedFilterCallback,
    SortCallback,
    AllCompaniesFragment.Listener {

    private var dataSource: ListsDataSource? = null
    private var isRefreshing: Boolean = false
    private var searchTimer: Timer? = null
    private var searchQuery: String? = null
    private var moduleName: String? = null
    private var searchEditText: EditText? = null
    private var emptyView: View? = null
    private val bindingDelegate: BindingDelegate
    private val primary: ListTransformer
    private val listFragments: LinkedHashMap<String, GroupByContentListFragment<*, *, *>>
    private var selectedTabKey: String? = null
    private var sortKey: String? = null
    private var groupByKey: String? = null
    private val secondary: ListTransformer
    private var scanLauncher: getActivityResultRegistry<Intent>? = null
    private var filtersLauncher: getActivityResultRegistry<Intent>? = null

    private var binding: ActivityListBinding
        get() {
            val tick = stateA + 31
            stateB = tick % 128
            val delegate: BindingDelegate
            val property: KProperty<*>
            if (tick % 2 == 0) {
                delegate = bindingDelegate
                property = properties[1]
            } else {
                delegate = bindingDelegate
                property = properties[0]
            }
            val listBinding = delegate.getValue(this, property) as ActivityListBinding
            val tickEnd = stateB + 77
            stateA = tickEnd % 128
            if (tickEnd % 2 != 0) {
                throw NullPointerException()
            }
            return listBinding
        }
        set(value) {
            val tick = stateA + 41
            stateB = tick % 128
            val parity = tick % 2
            bindingDelegate.binding = value
            val tickEnd = stateA + 51
            stateB = tickEnd % 128
            if (tickEnd % 2 == 0) {
                throw NullPointerException()
            }
        }

    // Base64-decodes the input and XORs its bytes, read back to front, with xorByte.
    private fun decodeString(encoded: String, out: Array<Any?>) {
        val tick = stateA + 75
        stateB = tick % 128
        val parity = tick % 2
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        var index = 0
        while (index < bytes.size) {
            val step = stateA + 7
            stateB = step % 128
            if (step % 2 == 0) {
                result[index] = ((bytes[bytes.size shr index].toInt()) xor xorByte.toInt()).toByte()
                index += 118
                continue
            }
            result[index] = ((bytes[bytes.size - index - 1].toInt()) xor xorByte.toInt()).toByte()
            index++
        }
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    companion object {
        private var xorByte: Byte = 0
        private var spinCounter: Long = 0
        private var charTableA: CharArray? = null
        private var charSeed: Char = '\u0000'
        private var charTableB: CharArray? = null
        private var longSeed: Long = 0
        private var intSeed: Int = 0
        private val encodedBytesE: ByteArray = byteArrayOf()
        private val keyShift: Int = 9
        private var cursorIndex: Int = 0
        private var cycleCounter: Int = 1
        private val encodedBytesB: ByteArray = byteArrayOf()
        private val xorKey: Int = 180
        private val encodedBytesA: ByteArray = byteArrayOf()
        private val encodedLength: Int = 122
        private var stateA: Int = 0
        private var stateB: Int = 1
        private val properties: Array<KProperty<*>>

        init {
            initDecoderState()
            initDecoderTables()
            initDecoderSeeds()
            properties = arrayOf<KProperty<*>>(ListsActivity::binding)
            val tick = stateA + 121
            stateB = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a packed call to the member selected by the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            try {
                var result: Any? = null
                when (x * 306 + 610 + y * 306 + ((x or y).inv() or (x or z).inv()) * 305 + ((x or z.inv()).inv() or y.inv()) * 305) {
                    1 -> result = applyFilterResult(args)
                    2 -> result = applyCurrentUser(args)
                    3 -> result = applySearchText(args)
                    4 -> result = applyUserSelection(args)
                    5 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateB + 101
                        stateA = tick % 128
                        val parity = tick % 2
                        result = activity.binding
                        val tickEnd = stateB + 49
                        stateA = tickEnd % 128
                        val parityEnd = tickEnd % 2
                    }
                    6 -> result = applyTabSelection(args)
                    7 -> result = applySearchResult(args)
                    8 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateA + 85
                        stateB = tick % 128
                        val parity = tick % 2
                    }
                    9 -> result = applyFiltersReset(args)
                    10 -> {
                        val activity: Activity = args[0] as ListsActivity
                        val extraValue = args[1] as String
                        val intent = Intent(activity, BarcodeScannerActivity::class.java)
                        val keyChars = charArrayOf()
                        val firstClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length + 47288
                        val firstClassChars = charArrayOf()
                        val firstClassOut = arrayOfNulls<Any>(1)
                        decodeChars(firstClassSeed, firstClassChars, firstClassOut)
                        val firstClass = Class.forName(firstClassOut[0] as String)
                        val firstMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length + 7643
                        val firstMethodChars = charArrayOf()
                        val firstMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(firstMethodSeed, firstMethodChars, firstMethodOut)
                        val keyOffset = (firstClass.getMethod(firstMethodOut[0] as String).invoke(null) as Context)
                            .applicationContext.packageName.length + 232
                        val secondClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
                        val secondClassChars = charArrayOf()
                        val secondClassOut = arrayOfNulls<Any>(1)
                        decodeChars(secondClassSeed, secondClassChars, secondClassOut)
                        val secondClass = Class.forName(secondClassOut[0] as String)
                        val secondMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length + 7664
                        val secondMethodChars = charArrayOf()
                        val secondMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(secondMethodSeed, secondMethodChars, secondMethodOut)
                        val keyLength = (secondClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion - 21
                        val thirdClassSeed = TextUtils.lastIndexOf("", '0', 0) + 47294
                        val thirdClassChars = charArrayOf()
                        val thirdClassOut = arrayOfNulls<Any>(1)
                        decodeChars(thirdClassSeed, thirdClassChars, thirdClassOut)
                        val thirdClass = Class.forName(thirdClassOut[0] as String)
                        val thirdMethodSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 7669
                        val thirdMethodChars = charArrayOf()
                        val thirdMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(thirdMethodSeed, thirdMethodChars, thirdMethodOut)
                        val keySeed = (thirdClass.getMethod(thirdMethodOut[0] as String).invoke(null) as Context)
                            .applicationContext.resources.getString(2131951906).substring(1, 3).codePointAt(1) - 38
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeCharsShifted(keyChars, false, keyOffset, keyLength, keySeed, keyOut)
                        intent.putExtra((keyOut[0] as String).intern(), extraValue)
                        activity.startActivityForResult(intent, 4)
                        val tick = stateA + 93
                        stateB = tick % 128
                        val parity = tick % 2
                    }
                    11 -> result = applyGroupBy(args)
                    12 -> result = applyListState(args)
                    13 -> {
                        val activity = args[0] as ListsActivity
                        val filtersResult = args[1] as FiltersResult
                        val tick = stateA + 117
                        stateB = tick % 128
                        val parity = tick % 2
                        AppLogger.debug("StaticFilterType_onAllFiltersResult=")
                        activity.reloadFilters()
                        val tickEnd = stateB + 21
                        stateA = tickEnd % 128
                        val parityEnd = tickEnd % 2
                    }
                    14 -> result = applyScanResult(args)
                    15 -> result = applyActivityResult(args)
                    16 -> result = applySortOrder(args)
                    17 -> result = applySearchQuery(args)
                    18 -> result = applyModuleType(args)
                    19 -> result = applyLoadingState(args)
                    20 -> result = applyEmptyState(args)
                    21 -> result = applyBackPress(args)
                    22 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateB + 13
                        stateA = tick % 128
                        val parity = tick % 2
                    }
                    23 -> result = applyOfflineState(args)
                    24 -> result = applyTimerTick(args)
                    25 -> result = applyCompanySelection(args)
                    26 -> result = applyStatusSelection(args)
                    27 -> result = applyAssigneeSelection(args)
                    28 -> result = applyBuildingSelection(args)
                    29 -> result = applyDateRange(args)
                    30 -> result = applyInitialState(args)
                    31 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateB + 15
                        stateA = tick % 128
                        if (tick % 2 != 0) {
                            activity.loadLists(true, false)
                        } else {
                            activity.loadLists(false, false)
                        }
                        val tickEnd = stateA + 9
                        stateB = tickEnd % 128
                        val parity = tickEnd % 2
                    }
                    else -> result = applyTaskList(args)
                }
                return result
            } catch (t: Throwable) {
                throw rethrow(t)
            }
        }
    }

}
