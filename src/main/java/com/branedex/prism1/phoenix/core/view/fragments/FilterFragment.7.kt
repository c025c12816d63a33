package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.Category
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterEquipmentAssetObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import java.lang.reflect.Method
import java.util.ArrayList
import shared.CipherState
import shared.DataObserver
import shared.FilterUseCase
import o.GetAssetsTypeUseCase
import o.GetLaborRatesListUseCaseImpl
import shared.MethodCache
import shared.ObservableData
import shared.Transforms

class FilterFragment : BaseFragment(), GetAssetsTypeUseCase, AllAssigneesFragment.Listener,
    StatusFilterButton.Listener, SortByFilterButton.Listener {
    private var isProgrammaticChange: Boolean = false

    private var statusButtons: ArrayList<StatusFilterButton>? = null

    private var selectedSortByLabel: String? = null

    private val androidUseCase: Transforms = Transforms()

    private val filterUseCase: FilterUseCase = FilterUseCase()

    private var alreadyObservingSaveFilters: Boolean = false

    private var assetTypes: List<AssetType>? = null

    // Wires the view model streams to the filter screen.
    private fun observeViewModels() {
        val seed = 2 % 2
        val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl

        viewModel.refreshEvent.read(viewLifecycleOwner) { _: Boolean? ->
            refreshReceived(this)
        }

        viewModel.resetEvent.read(viewLifecycleOwner) { _: Boolean? ->
            resetReceived(this)
        }

        viewModel.loadEvent.read(viewLifecycleOwner) { _: Boolean? ->
            loadReceived(this)
        }

        viewModel.showEvent.read(viewLifecycleOwner) { show: Boolean? ->
            showEventReceived(this, show)
        }

        (viewModel.sortOrders as ObservableData).read(viewLifecycleOwner) { sortOrders: List<com.branedex.kmm.common.sort.SortOrder>? ->
            GetLaborRatesListUseCaseImpl.onSortOrdersLoaded(
                dispatch(arrayOf<Any?>(this), 389883488, -389883479,
                    System.currentTimeMillis().toInt()) as GetLaborRatesListUseCaseImpl
            )
            sortOrdersReceived(this, sortOrders)
        }

        viewModel.statuses.read(viewLifecycleOwner) { statuses: List<String>? ->
            dispatch(arrayOf<Any?>(this, statuses!!), 1629650264, -1629650262,
                System.currentTimeMillis().toInt())
            updateFilterButtons(this, selectedStatuses(this), assetTypesOf(this))
        }

        viewModel.assetTypes.read(viewLifecycleOwner) { types: List<AssetType>? ->
            setAssetTypes(this, types!!)
            updateFilterButtons(this, selectedStatuses(this), types)
        }

        viewModel.savedFilter.read(viewLifecycleOwner, DataObserver(SavedFilterObserver(this)))

        viewModel.categories.read(viewLifecycleOwner) { categories: List<Category>? ->
            showCategories(this, categories!!)
        }

        val next = flowSeed + 43
        flowState = next % 128
        val parity = next % 2
    }

    private fun handleShowEvent(show: Boolean?) {
        val seed = 2 % 2
        val next = flowSeed + 105
        flowState = next % 128
        if (next % 2 != 0) {
            val isShown = show == true
            val trap = 75 / 0
            if (!isShown) {
                val skip = flowState + 79
                flowSeed = skip % 128
                val parity = skip % 2
                return
            }
        } else if (show != true) {
            val skip = flowState + 79
            flowSeed = skip % 128
            val parity = skip % 2
            return
        }
        showFilters()
    }

    private fun applySortOrders(sortOrders: List<com.branedex.kmm.common.sort.SortOrder>?) {
        val seed = 2 % 2
        if (sortOrders == null) {
            val next = flowSeed + 65
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }

        (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).updateSortOrders(sortOrders)
        val next = flowSeed + 39
        flowState = next % 128
        val parity = next % 2
    }

    private class SavedFilterObserver(private val filterFragment: FilterFragment)
        : (SaveFilterObj?) -> Unit {

        override fun invoke(saveFilterObj: SaveFilterObj?) {
            val seed = 2 % 2
            val next = branchSeed + 47
            branchState = next % 128
            val parity = next % 2
            applyObj(saveFilterObj)
            val after = branchSeed + 43
            branchState = after % 128
            if (after % 2 != 0) {
                val trap = 99 / 0
            }
        }

        private fun applyObj(saveFilterObj: SaveFilterObj?) {
            val seed = 2 % 2
            if (saveFilterObj != null) {
                val fragment = filterFragment
                FilterFragment.applySavedFilter(fragment, saveFilterObj)

                val statuses = saveFilterObj.statuses
                if (statuses != null) {
                    FilterFragment.applyStatuses(fragment, statuses)
                }

                val sortBy = saveFilterObj.sortBy
                if (sortBy != null) {
                    val next = branchSeed + 101
                    branchState = next % 128
                    if (next % 2 != 0) {
                        FilterFragment.dispatch(arrayOf<Any?>(fragment, sortBy), 449553242,
                            -449553234, System.currentTimeMillis().toInt())
                        val trap = 60 / 0
                    } else {
                        FilterFragment.dispatch(arrayOf<Any?>(fragment, sortBy), 449553242,
                            -449553234, System.currentTimeMillis().toInt())
                    }
                }

                val sortOrder = saveFilterObj.sortOrder
                if (sortOrder != null) {
                    val next = branchState + 111
                    branchSeed = next % 128
                    val parity = next % 2
                    FilterFragment.applySortOrder(fragment, FilterFragment.parseSortOrder(sortOrder))
                }

                val assetList: List<FilterEquipmentAssetObj>? = saveFilterObj.assetList
                if (assetList != null) {
                    (FilterFragment.dispatch(arrayOf<Any?>(fragment), 389883488, -389883479,
                        System.currentTimeMillis().toInt()) as GetLaborRatesListUseCaseImpl)
                        .applyAssetList(assetList)
                }

                val label = FilterFragment.dispatch(arrayOf<Any?>(fragment), 1735938485,
                    -1735938478, System.currentTimeMillis().toInt()) as String?
                if (label == null) {
                    val next = branchState + 107
                    branchSeed = next % 128
                    val parity = next % 2
                    throw UninitializedPropertyAccessException("")
                }

                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val key = 52289 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val chars = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decode(key, chars, decoded)
                if (label == (decoded[0] as String).intern()) {
                    val next = branchSeed + 49
                    branchState = next % 128
                    val parity = next % 2
                    FilterFragment.applyDefaultSelection(fragment)
                    val after = branchState + 11
                    branchSeed = after % 128
                    val afterParity = after % 2
                }
            }
        }

        companion object {
            private val nameTable: ByteArray = byteArrayOf()
            private val nameOffset: Int = 187
            private var stepSeed: Int = 0
            private var stepState: Int = 1
            private var branchState: Int = 0
            private var branchSeed: Int = 1
            private var cipherMask: Long = 7884140614531004179L

            // Decodes an obfuscated string through reflectively resolved helpers.
            private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
                val seed = 2 % 2
                val state = CipherState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                val next = stepSeed + 31
                stepState = next % 128
                if (next % 2 == 0) {
                    val half = 4 / 2
                }

                try {
                    while (state.index < chars.size) {
                        val step = stepSeed + 1
                        stepState = step % 128
                        val stepParity = step % 2
                        val position = state.index
                        val c = chars[state.index]

                        var transform = MethodCache.methods.get(421346221)
                        if (transform == null) {
                            val type = MethodCache.resolveClass(Color.rgb(0, 0, 0) + 16777734,
                                View.getDefaultSize(0, 0).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero, nameOut)
                            transform = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            MethodCache.methods.put(421346221, transform)
                        }
                        val value = (transform as Method).invoke(null, c.code, state, state) as Long
                        values[position] = value xor (cipherMask xor 0xbfda57f399f50042UL.toLong())

                        var advance = MethodCache.methods.get(1868794589)
                        if (advance == null) {
                            val classId = KeyEvent.keyCodeFromString("") + 1892
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            advance = (MethodCache.resolveClass(classId,
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                22 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1868794589, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val result = CharArray(length)
                state.index = 0
                val round = stepState + 95
                stepSeed = round % 128
                val roundParity = round % 2

                try {
                    while (state.index < chars.size) {
                        result[state.index] = values[state.index].toInt().toChar()
                        var advance = MethodCache.methods.get(1868794589)
                        if (advance == null) {
                            advance = (MethodCache.resolveClass(1892 - Color.argb(0, 0, 0, 0),
                                KeyEvent.keyCodeFromString("").toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 22) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1868794589, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                out[0] = String(result)
            }

            private fun decodeName(first: Byte, count: Int, start: Byte, out: Array<Any?>) {
                var index = start * 4 + 4
                val table = nameTable
                val last = count * 4
                var value = first * 4 + 66
                val bytes = ByteArray(last + 1)
                var position: Int
                if (table == null) {
                    val previous = index
                    index++
                    value = -value + previous
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    position++
                    val delta = table[index]
                    index++
                    value = -delta + value
                }
            }
        }
    }

    companion object {
        private var cipherFlag: Boolean = false
        private var cipherKey: Int = 0
        private var decodeSeed: Int = 0
        private var decodeState: Int = 0
        private lateinit var cipherTable: ByteArray
        private var cipherOffset: Int = 0

        // Control-flow counters.
        private var flowState: Int = 0
        private var flowSeed: Int = 0
    }

}
