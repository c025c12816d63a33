package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import java.util.ArrayList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import shared.BindingDelegate
import shared.FilterCallbacks
import shared.FilterFragmentPlusBinding
import shared.FilterViewModel
import shared.LazyValue
import shared.SortOption

class FilterFragment :
    BaseFragment(),
    FilterCallbacks,
    AllAssigneesFragment.Listener,
    StatusFilterButton.Listener,
    SortByFilterButton.Listener {

    private val viewModelLazy: LazyValue
    private var selectedText: String? = null
    private var isReady: Boolean = false
    private var isUpdating: Boolean = false

    private val bindingDelegate: BindingDelegate

    private var statusButtons: ArrayList<StatusFilterButton> = arrayListOf()
    private val categoryButtons: ArrayList<CategoryFilterButton> = arrayListOf()
    private var selectedIds: List<String>? = null
    private var assetTypes: List<AssetType>? = null

    companion object {
        private var backEventFlag: Boolean = false
        private var decodeKeyChars: CharArray? = null
        private var playbackFlag: Boolean = false
        private var ratingCounter = 0
        private var cachedKeys: IntArray? = null
        private val decodeKeys: ByteArray = byteArrayOf()
        private val decodeKeyLength: Int = 100
        private var stateCounter = 0
        private var stateIndex = 1
        private val encodedDataD: ByteArray = byteArrayOf()
        private val encodedLengthD: Int = 209
        private val encodedDataA: ByteArray = byteArrayOf()
        private val encodedLengthA: Int = 75
        private var counterPrimary = 0
        private var altSeedCounter = 1

        init {
            initCharTable()
            initKeyTable()
        }

        private val properties: Array<KProperty<*>> = arrayOf(
            Reflection.mutableProperty1(MutablePropertyReference1Impl(FilterFragment::class.java, "binding", "getBinding()Lcom/branedex/prism1/databinding/FilterFragmentPlusBinding;", 0)),
        )

        init {
            val step = counterPrimary + 11
            altSeedCounter = step % 128
            val parity = step % 2
        }

        // Routes to a handler chosen by the sum of the first two selectors.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notFirst = first.inv()
            val notThird = third.inv()
            var result: Any? = null
            when (first * 495 + second * -493 + (first or notSecond) * -988 + (second or notFirst or notThird) * 494
                    + ((first or second).inv() or ((notThird or second).inv() or (notSecond or notFirst).inv())) * 494) {
                1 -> result = setBinding(args)
                2 -> {
                    val fragment = args[0] as FilterFragment
                    @Suppress("UNCHECKED_CAST")
                    val ids = args[1] as List<String>?
                    val zero = 2 % 2
                    val step = counterPrimary + 103
                    altSeedCounter = step % 128
                    val current = altSeedCounter
                    val parity = step % 2
                    fragment.selectedIds = ids
                    val nextStep = current + 77
                    counterPrimary = nextStep % 128
                    val nextParity = nextStep % 2
                }
                3 -> result = applySavedFilter(args)
                4 -> result = handleAction(args)
                5 -> result = handleUpdate(args)
                6 -> result = getBinding(args)
                7 -> result = getSelectedText(args)
                8 -> result = dispatchTextChanged(args)
                9 -> result = getViewModel(args)
                10 -> {
                    val fragment = args[0] as FilterFragment
                    val selfArgs = arrayOf<Any?>(fragment)
                    val text = args[1] as String
                    val sortBy = args[2] as String
                    val zero = 2 % 2
                    val step = altSeedCounter + 91
                    counterPrimary = step % 128
                    val parity = step % 2
                    val viewModel = dispatch(selfArgs, 551951598, -551951586, System.identityHashCode(fragment)) as FilterViewModel
                    viewModel.filter.setSortBy(sortBy)
                    val nextStep = altSeedCounter + 95
                    counterPrimary = nextStep % 128
                    val nextParity = nextStep % 2
                }
                11 -> result = handleChange(args)
                12 -> {
                    val fragment = args[0] as FilterFragment
                    val zero = 2 % 2
                    val step = altSeedCounter + 75
                    counterPrimary = step % 128
                    val parity = step % 2
                    result = fragment.viewModelLazy.getValue() as FilterViewModel
                    val nextStep = counterPrimary + 35
                    altSeedCounter = nextStep % 128
                    val nextParity = nextStep % 2
                }
                else -> result = handleDefault(args)
            }
            return result
        }

        private fun getBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val zero = 2 % 2
            val step = counterPrimary + 79
            altSeedCounter = step % 128
            val parity = step % 2
            val binding = fragment.bindingDelegate.getValue(fragment, properties[0]) as FilterFragmentPlusBinding
            val nextStep = counterPrimary + 87
            altSeedCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return binding
        }

        private fun setBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val binding = args[1] as FilterFragmentPlusBinding
            val zero = 2 % 2
            val step = altSeedCounter + 121
            counterPrimary = step % 128
            val parity = step % 2
            val delegate = fragment.bindingDelegate
            delegate.value = binding
            val nextStep = altSeedCounter + 35
            counterPrimary = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 71 / 0
            }
            return null
        }

        @JvmStatic
        fun accessGetAssetTypes(fragment: FilterFragment): List<AssetType>? {
            val zero = 2 % 2
            val step = altSeedCounter + 79
            counterPrimary = step % 128
            val current = counterPrimary
            val parity = step % 2
            val types = fragment.assetTypes
            val nextStep = current + 57
            altSeedCounter = nextStep % 128
            val nextParity = nextStep % 2
            return types
        }

        @JvmStatic
        fun accessSetCategories(fragment: FilterFragment, categories: List<Category>) {
            val zero = 2 % 2
            val step = altSeedCounter + 41
            counterPrimary = step % 128
            val parity = step % 2
            fragment.setCategories(categories)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = altSeedCounter + 21
            counterPrimary = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun accessSetSortOptions(fragment: FilterFragment, options: List<SortOption>) {
            val zero = 2 % 2
            val step = altSeedCounter + 75
            counterPrimary = step % 128
            val parity = step % 2
            fragment.setSortOptions(options)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = altSeedCounter + 123
            counterPrimary = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 15 / 0
            }
        }

        @JvmStatic
        fun accessUpdateViews(fragment: FilterFragment) {
            val zero = 2 % 2
            val step = altSeedCounter + 119
            counterPrimary = step % 128
            val parity = step % 2
            fragment.updateViews()
            val nextStep = altSeedCounter + 95
            counterPrimary = nextStep % 128
            val nextParity = nextStep % 2
        }

        private fun getViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val selfArgs = arrayOf<Any?>(fragment)
            val zero = 2 % 2
            val step = counterPrimary + 13
            altSeedCounter = step % 128
            val parity = step % 2
            val viewModel = dispatch(selfArgs, 551951598, -551951586, System.identityHashCode(fragment)) as FilterViewModel
            val nextStep = altSeedCounter + 77
            counterPrimary = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return viewModel
        }

        private fun dispatchTextChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val text = args[1] as String
            val zero = 2 % 2
            val step = counterPrimary + 85
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.onTextChanged(text)
            val nextStep = counterPrimary + 1
            altSeedCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun accessHandleDefault(fragment: FilterFragment) {
            val zero = 2 % 2
            val step = counterPrimary + 21
            altSeedCounter = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), 1479189182, -1479189182, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1479189182, -1479189182, System.identityHashCode(fragment))
            val nextStep = counterPrimary + 105
            altSeedCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 92 / 0
            }
        }

        @JvmStatic
        fun accessApplyFilters(fragment: FilterFragment) {
            val zero = 2 % 2
            val step = counterPrimary + 39
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.applyFilters()
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = altSeedCounter + 83
            counterPrimary = nextStep % 128
            val nextParity = nextStep % 2
        }

        private fun getSelectedText(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val zero = 2 % 2
            var step = counterPrimary
            val nextStep = step + 1
            altSeedCounter = nextStep % 128
            val parity = nextStep % 2
            val text = fragment.selectedText
            if (parity == 0) {
                val crash = 10 / 0
            }
            step += 85
            altSeedCounter = step % 128
            val nextParity = step % 2
            return text
        }

        @JvmStatic
        fun accessGetSelectedIds(fragment: FilterFragment): List<String>? {
            val zero = 2 % 2
            var step = altSeedCounter
            val nextStep = step + 51
            counterPrimary = nextStep % 128
            val parity = nextStep % 2
            val ids = fragment.selectedIds
            if (parity != 0) {
                val crash = 49 / 0
            }
            step += 59
            counterPrimary = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return ids
        }

        @JvmStatic
        fun accessParseSortOrder(text: String): SortOrder {
            val zero = 2 % 2
            val step = altSeedCounter + 39
            counterPrimary = step % 128
            if (step % 2 != 0) {
                parseSortOrder(text)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val order = parseSortOrder(text)
            val nextStep = altSeedCounter + 11
            counterPrimary = nextStep % 128
            val nextParity = nextStep % 2
            return order
        }

        @JvmStatic
        fun accessApplySavedFilter(fragment: FilterFragment, savedFilter: SaveFilterObj) {
            val zero = 2 % 2
            val step = counterPrimary + 93
            altSeedCounter = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment, savedFilter), -597529020, 597529023, System.identityHashCode(fragment))
            val nextStep = altSeedCounter + 61
            counterPrimary = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun accessOnStateChanged(fragment: FilterFragment, state: Boolean?) {
            val zero = 2 % 2
            val step = counterPrimary + 81
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.onStateChanged(state)
            if (parity == 0) {
                val crash = 32 / 0
            }
            val nextStep = counterPrimary + 7
            altSeedCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun accessOnItemsLoaded(fragment: FilterFragment, items: List<*>) {
            val zero = 2 % 2
            val step = altSeedCounter + 71
            counterPrimary = step % 128
            val parity = step % 2
            fragment.onItemsLoaded(items)
            val nextStep = altSeedCounter + 29
            counterPrimary = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessRefresh(fragment: FilterFragment) {
            val zero = 2 % 2
            val step = counterPrimary + 113
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.refresh()
            if (parity == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val nextStep = counterPrimary + 113
            altSeedCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 25 / 0
            }
        }

        @JvmStatic
        fun accessApplySortOrder(fragment: FilterFragment, order: SortOrder) {
            val zero = 2 % 2
            val step = counterPrimary + 77
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.applySortOrder(order)
            if (parity == 0) {
                val crash = 57 / 0
            }
            val nextStep = altSeedCounter + 123
            counterPrimary = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun accessSetAssetTypes(fragment: FilterFragment, types: List<AssetType>?) {
            val zero = 2 % 2
            val step = counterPrimary + 13
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.assetTypes = types
            if (parity == 0) {
                val crash = 15 / 0
            }
        }

        @JvmStatic
        fun accessShowAssetTypes(fragment: FilterFragment, ids: List<String>, types: List<AssetType>) {
            val zero = 2 % 2
            val step = counterPrimary + 7
            altSeedCounter = step % 128
            val parity = step % 2
            fragment.showAssetTypes(ids, types)
            val nextStep = counterPrimary + 31
            altSeedCounter = nextStep % 128
            val nextParity = nextStep % 2
        }
    }
}
