/*
 * Runs a filter screen: the fragment inflates its layout, binds it to a lazily created filter view
 * model, and turns toggle-group, status, category and sort-button events into changes on that
 * model. View-model streams, observed on the view lifecycle, feed back into button highlighting
 * and labels. Most instance code reaches the binding and the view model through the static
 * dispatch function, which picks its case from the sum of its first two int arguments. The
 * companion also holds string decoders and counters shared by every instance; the decoders find
 * helper methods by reflection once and keep them in caches keyed by int ids. onCreate builds the
 * screen only when two values in a reflectively loaded state agree; otherwise it files a report
 * and throws. The binding has to be stored in onCreateView before anything reads it, and
 * currentModule, searchText and filterName have to be set before the methods that use them run.
 */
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
import shared.SortOption
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.android.material.button.MaterialButtonToggleGroup
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import o.AssetStatus
import o.CipherState
import o.EmptyLists
import o.FilterCallbacks
import o.FilterViewModel
import o.HostDelegate
import o.ModelHost
import o.ModelHostSource
import o.ReflectionCache
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import kotlin.coroutines.CoroutineContext
import o.BackEventCompat
import shared.BackPressCallback
import shared.BackPressDispatcher
import shared.CoroutineLaunch
import o.GetAssetsTypeUseCase
import o.GetLaborRatesListUseCaseImpl
import shared.LifecycleHost
import shared.MismatchReport
import shared.Report
import shared.ScopedModel
import shared.ValueDelegate
import shared.ViewModelScopes
import android.view.LayoutInflater
import android.view.ViewGroup
import common.BindingInflater
import common.DecodeCursor
import common.FilterDelegate
import o.GetSerdyFormUseCaseImpl
import common.MethodCache
import common.ModuleTypes
import o.ParamsMapper
import o.ReportedByUserParams
import o.SetLastRefreshTime
import android.widget.LinearLayout
import com.branedex.kmm.core.interfaces.data.Category
import androidx.core.content.res.ResourcesCompat
import shared.FeatureToggle
import com.branedex.prism1.phoenix.core.view.widgets.FilterButton
import o.PriorityCompanion
import o.toVisibility
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterEquipmentAssetObj
import shared.CipherState
import shared.DataObserver
import shared.FilterUseCase
import shared.MethodCache
import shared.ObservableData
import shared.Transforms
import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.AuthImpersonateUseCase
import shared.FilterProvider
import shared.FilterScreenLauncher
import o.GetAllTasksUseCaseImpl
import o.LoadAssetTypesUseCaseImpl
import o.LoadDefaultCommentsUseCaseImpl
import o.ReadingParams
import shared.SelectionType
import shared.Transformer

/**
 * Listens to status buttons, sort buttons and the assignee list, and forwards each event to the
 * filter view model. Per-screen state lives in instance fields, while counters and decode tables
 * live in the companion and are shared by all instances.
 */
class FilterFragment : BaseFragment(),
    GetAssetsTypeUseCase,
    AllAssigneesFragment.Listener,
    StatusFilterButton.Listener,
    SortByFilterButton.Listener {
    /**
     * Built in the init block with LazyThreadSafetyMode.NONE, so it is not synchronized and must
     * be read from one thread. Only dispatch case 12 reads it; every other view-model access goes
     * through selector sums 12 or 9, and case 9 forwards to 12.
     */
    private val viewModelLazy: Lazy<*>

    /**
     * Returned by dispatch case 7. SavedFilterObserver reads it through that case and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private var selectedText: String? = null

    private var isReady: Boolean = false

    private var isUpdating: Boolean = false

    /**
     * Holds the inflated binding. setBinding (dispatch case 1) writes its value, and getBinding
     * (case 6) reads it back through properties[0].
     */
    private val bindingDelegate: BindingDelegate

    /**
     * Filled by initStatusButtons with the seven status buttons from the binding, then used by
     * updateStatusButtons to highlight the buttons whose tag is among the active filters.
     */
    private var statusButtons: ArrayList<StatusFilterButton> = arrayListOf()

    // Presentation
    private val categoryButtons: ArrayList<CategoryFilterButton> = ArrayList()

    /**
     * Written only by dispatch case 2, which the statuses observer calls with each new status
     * list, and read back through accessGetSelectedIds.
     */
    private var selectedIds: List<String>? = null

    /**
     * Starts as the shared empty list and is replaced through accessSetAssetTypes.
     * updateStatusLabel checks whether it is empty before it shows a single asset type name.
     */
    private var assetTypes: List<AssetType> = EmptyLists.EMPTY as List<AssetType>

    /**
     * Static state shared by every FilterFragment: the selector-based dispatch, accessor wrappers
     * for private members, string decoders with their tables, and the counters that those methods
     * step.
     */
    companion object {
        private var backEventFlag: Boolean = false

        private var decodeKeyChars: CharArray? = null

        private var playbackFlag: Boolean = false

        private var ratingCounter = 0

        // Read by decryptString. When non-null, each entry is first mapped through a reflectively
        // found one-int helper, and the result becomes the round-key schedule.
        private var cachedKeys: IntArray? = null

        private val decodeKeys: ByteArray = byteArrayOf()

        private val decodeKeyLength: Int = 100

        private var stateCounter = 0

        private var stateIndex = 1

        private val encodedDataD: ByteArray = byteArrayOf()

        private val encodedLengthD: Int = 209

        private val encodedDataA: ByteArray = byteArrayOf()

        private val encodedLengthA: Int = 75

        // Control-flow counters updated alongside the decoding loops
        private var counterPrimary: Int = 0

        // This field and counterPrimary always stay in 0..127, because every update in this file
        // takes the new value modulo 128. Several methods branch on the parity of the value before
        // the modulo.
        private var altSeedCounter: Int = 0

        // Companion init blocks and property initializers run in declaration order, so both tables
        // are built before properties is created below.
        init {
            initCharTable()
            initKeyTable()
        }

        // Holds one entry, the property reference for "binding". getBinding passes properties[0]
        // to bindingDelegate.getValue, so this index is the only valid one.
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
            // The selector works out to exactly first + second for every bit pattern, and third
            // never changes the case. For example, 551951598 + (-551951586) = 12 selects the lazy
            // view model, -1919198224 + 1919198230 = 6 returns the binding, and 1479189182 +
            // (-1479189182) = 0 falls to the else branch.
            val notSecond = second.inv()
            val notFirst = first.inv()
            val notThird = third.inv()
            // Stays null for the cases that only change state (2 and 10) and for setBinding, so
            // callers of those cases ignore the return value.
            var result: Any? = null
            when (first * 495 + second * -493 + (first or notSecond) * -988 + (second or notFirst or notThird) * 494
                    + ((first or second).inv() or ((notThird or second).inv() or (notSecond or notFirst).inv())) * 494) {
                // Sum 1, used by onCreateView and bindViews with args (fragment, binding), stores
                // the freshly inflated binding.
                1 -> result = setBinding(args)
                // Sum 2, sent by the statuses observer with (fragment, list), replaces selectedIds
                // with the given list, which may be null.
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
                // Sum 3, sent with (fragment, saveFilter), applies a saved filter;
                // accessApplySavedFilter and the instance applySavedFilter both route here.
                3 -> result = applySavedFilter(args)
                4 -> result = handleAction(args)
                5 -> result = handleUpdate(args)
                // Sum 6 returns the binding; callers cast it to ParamsMapper to reach the views.
                6 -> result = getBinding(args)
                7 -> result = getSelectedText(args)
                8 -> result = dispatchTextChanged(args)
                // Sum 9 resolves the view model through getViewModel, which dispatches again with
                // sum 12, so sums 9 and 12 give the same object.
                9 -> result = getViewModel(args)
                // Sum 10, sent by onSortSelected with (fragment, label, value), writes the third
                // argument into the view model filter as the sort-by value.
                10 -> {
                    val fragment = args[0] as FilterFragment
                    val selfArgs = arrayOf<Any?>(fragment)
                    val text = args[1] as String
                    val sortBy = args[2] as String
                    val zero = 2 % 2
                    val step = altSeedCounter + 91
                    counterPrimary = step % 128
                    val parity = step % 2
                    // Re-enters dispatch with sum 12 to fetch the lazy view model;
                    // identityHashCode fills only the unused third selector.
                    val viewModel = dispatch(selfArgs, 551951598, -551951586, System.identityHashCode(fragment)) as FilterViewModel
                    viewModel.filter.setSortBy(sortBy)
                    val nextStep = altSeedCounter + 95
                    counterPrimary = nextStep % 128
                    val nextParity = nextStep % 2
                }
                11 -> result = handleChange(args)
                // Sum 12 is the only read of viewModelLazy. The first call creates the model, and
                // later calls return the same instance.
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

        // Reads the binding through the delegate with the single stored property reference.
        // Callers cast the result to ParamsMapper, so it has to be stored first through case 1.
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

        // Stores args[1] as the delegate's value. onCreateView calls it right after inflating and
        // before its first binding read.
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

        // Dispatch case 9. Rather than reading the lazy field itself, it delegates to case 12 so
        // that only one code path touches viewModelLazy.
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

        // Dispatch case 8, called with (fragment, text). SavedFilterObserver sends a saved
        // filter's sortBy string here, so it reaches onTextChanged.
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

        // Dispatch case 7; returns selectedText, which may be null.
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

        private val stringKey = byteArrayOf()

        private var delegatedProperties: Array<KProperty<Any?>>? = null

        /**
         * Decrypts pairs of ints from [encrypted] block by block with the cached round keys and
         * stores the first [length] chars as a string in out[0]. The round helpers are looked up
         * reflectively and cached in [ReflectionCache.methods].
         */
        private fun decryptString(length: Int, encrypted: IntArray, out: Array<Any?>) {
            // Each iteration of the block loop below reads encrypted[index] and encrypted[index +
            // 1] and writes result[index * 2] through result[index * 2 + 3]; for index 2 that
            // fills result[4..7]. The output array therefore holds two chars per input int.
            val unusedRemainder = 2 % 2
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(encrypted.size * 2)
            // When cachedKeys is set, each key goes through the helper cached under id -790518499,
            // and the mapped values replace the local keys array.
            var keys = cachedKeys
            if (keys != null) {
                val step = altSeedCounter + 121
                counterPrimary = step % 128
                val keyCount: Int
                val resolved: IntArray
                if (step % 2 != 0) {
                    keyCount = keys.size
                    resolved = IntArray(keyCount)
                } else {
                    keyCount = keys.size
                    resolved = IntArray(keyCount)
                }
                var index = 0
                while (index < keyCount) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is looked up and its name decoded only when the cache has no
                        // entry for this id; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(Color.blue(0) + 1530,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                37 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                            val seed = stringKey[2]
                            val seedMinusOne = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeStringE(seedMinusOne.toInt(), seedMinusOne.toShort(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[index] = value
                    index++
                    val next = counterPrimary + 87
                    altSeedCounter = next % 128
                    val unusedParity = next % 2
                }
                keys = resolved
            }
            // The first pass only supplies keyCount; subkeys is filled from the second pass over
            // cachedKeys, which maps every key through the same cached helper.
            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            var sourceKeys = cachedKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val resolved = IntArray(sourceCount)
                var index = 0
                while (index < sourceCount) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(1530 - Drawable.resolveOpacity(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                AndroidCharacter.getMirror('0').code - 11) as Class<*>
                            val seed = stringKey[2]
                            val seedMinusOne = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeStringE(seedMinusOne.toInt(), seedMinusOne.toShort(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[index] = value
                    index++
                    val next = altSeedCounter + 93
                    counterPrimary = next % 128
                    val unusedParity = next % 2
                }
                sourceKeys = resolved
            }
            // The rounds read subkeys[0..15] and the final step reads subkeys[16] and subkeys[17],
            // so keyCount has to be at least 18.
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount)
            state.index = 0
            while (state.index < encrypted.size) {
                val step = counterPrimary + 81
                altSeedCounter = step % 128
                val unusedParity = step % 2
                // Splits two ints into four 16-bit chars and then rebuilds them. For 0x12345678,
                // block[0] is 0x1234 and block[1] is 0x5678, and left comes out as 0x12345678
                // again; toChar keeps only the low 16 bits, so sign extension from shr does no
                // harm.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called before the rounds of each block and again after them, so each block is
                // processed between a matching pair of calls.
                CipherState.reverseKeys(subkeys)
                // Sixteen rounds of the same shape: left is mixed with a subkey, the cached helper
                // with id 448442984 combines the mixed value with the state, and then left takes
                // right's value while right takes the helper's result.
                for (round in 0 until 16) {
                    val roundStep = altSeedCounter + 11
                    counterPrimary = roundStep % 128
                    val unusedRoundParity = roundStep % 2
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val classId = Gravity.getAbsoluteGravity(0, 0) + 1058
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(classId,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                Color.rgb(0, 0, 0) + 16777240) as Class<*>
                            val seed = (stringKey[2] - 1).toByte()
                            val seedCopy = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeStringE(seed.toInt(), seedCopy.toShort(), seedCopy.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the last round's swap, then mixes the two output halves with subkeys 16
                // and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val leftValue = state.left
                val rightValue = state.right
                // ushr and shr give the same char here, because toChar keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(subkeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // The helper cached under id -310164818 receives the state after every block;
                // state.index changes only here, so this call is what moves the loop to the next
                // block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val classId = KeyEvent.keyCodeFromString("") + 1337
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(classId,
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 37) as Class<*>
                        val seed = (stringKey[2] - 1).toByte()
                        val seedCopy = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeStringE(seed.toInt(), seedCopy.toShort(), (seedCopy + 2).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops any padding past the requested length. Twelve ints decrypt to 24 chars, and a
            // length of 22 keeps only the first 22 of them.
            out[0] = String(result, 0, length)
        }

        private var staticFlag = false

        private val reportNameBytes: ByteArray

        private val memberNameBytes: ByteArray

        private var stepCount = 0

        private var stepState = 0

        private var useCharInput = false

        private var decodeAlphabet: CharArray? = null

        private var useByteInput = false

        private var decodeKey = 0

        private val nameKeyBytes = byteArrayOf()

        private var decodeSeed: Int = 0

        private var decodeState: Int = 0

        // Control-flow counters.
        private var flowState: Int = 0

        private var flowSeed: Int = 0

        // Decodes one encoded string into out[0], using whichever input array the active mode needs.
        @JvmStatic
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Builds a string from one of three inputs: bytes when useByteInput is set, chars when
            // useCharInput is set, otherwise ints. Each input is read from its last element to its
            // first, turned into an alphabet index with offset, and then shifted down by a
            // key-derived amount.
            val parity = 2 % 2
            val cursor = DecodeCursor()
            // When decodeAlphabet is set, every char in it is first mapped through the reflective
            // helper cached under id -1317867712, and the lookups below use the mapped alphabet.
            var alphabet = decodeAlphabet
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = alphabet[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = MethodCache.methods.get(-1317867712)
                        if (method == null) {
                            val type = MethodCache.loadClass(311
                                    - (ViewConfiguration.getEdgeSlop() shr 16),
                                (26240 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val first = (nameKeyBytes[2] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), (second + 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1317867712, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                alphabet = mapped
            }
            // The shift subtracted from every output char comes from decodeKey, passed through the
            // helper cached under id -1101133625.
            val key = decodeKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                var method: Any? = MethodCache.methods.get(-1101133625)
                if (method == null) {
                    val first = 1288 - Color.red(0)
                    val second = (13148 - TextUtils.indexOf("", "")).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val type = MethodCache.loadClass(first, second,
                        22 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                    val nameFirst = (nameKeyBytes[2] - 1).toByte()
                    val nameSecond = nameFirst
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameFirst.toInt(), nameSecond.toShort(), (nameSecond.toInt() or 6).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1101133625, method)
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val next = decodeSeed + 51
                decodeState = next % 128
                val output: CharArray
                if (next % 2 == 0) {
                    cursor.length = bytes!!.size
                    output = CharArray(cursor.length)
                } else {
                    cursor.length = bytes!!.size
                    output = CharArray(cursor.length)
                }
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i takes bytes[length - 1 - i], so the input is reversed. A
                    // byte of -100 with offset 127 selects alphabet[27], and that char minus shift
                    // becomes the output char.
                    output[cursor.index] = (alphabet!![bytes[cursor.length - 1
                            - cursor.index] + offset].code - shift).toChar()
                    // cursor.index changes only inside the helper cached under id 2051617730, so
                    // this loop ends only because that helper moves the index forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.methods.get(2051617730)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.MeasureSpec.getSize(0) + 228,
                                (14984 - TextUtils.indexOf("", "")).toChar(),
                                25 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output)
                return
            }
            if (useCharInput) {
                val next = decodeState + 121
                decodeSeed = next % 128
                val branch = next % 2
                cursor.length = chars!!.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed walk as the byte mode, except that the offset is subtracted
                    // from each input char's code instead of added.
                    output[cursor.index] = (alphabet!![chars[cursor.length - 1
                            - cursor.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.methods.get(2051617730)
                        if (method == null) {
                            method = (MethodCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    shr 16) + 228, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 14984).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output)
                return
            }
            // The int mode moves its own position one step at a time and calls no helper, so it
            // always finishes after ints.size steps.
            var position = 0
            cursor.length = ints!!.size
            val output = CharArray(cursor.length)
            while (true) {
                cursor.index = position
                if (cursor.index >= cursor.length) {
                    break
                }
                output[cursor.index] = (alphabet!![ints[cursor.length - 1
                        - cursor.index] - offset].code - shift).toChar()
                position = cursor.index + 1
            }
            out[0] = String(output)
        }

        @JvmStatic
        private fun applySaveFilter(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val saveFilter = args[1] as SaveFilterObj
            val parity = 2 % 2
            if (fragment.isSaveFilterSelected) {
                val next = flowState + 5
                flowSeed = next % 128
                val viewModel = (if (next % 2 == 0)
                    dispatch(arrayOf<Any?>(fragment), 551951598, -551951586,
                        System.identityHashCode(fragment))
                else
                    dispatch(arrayOf<Any?>(fragment), 551951598, -551951586,
                        System.identityHashCode(fragment))) as GetLaborRatesListUseCaseImpl
                viewModel.saveFilter = saveFilter
                fragment.isSaveFilterSelected = false
            }
            val summaryView = (dispatch(arrayOf<Any?>(fragment), -1919198224, 1919198230,
                System.identityHashCode(fragment)) as ParamsMapper).filterSummaryView
            val applicationContext = ReportedByUserParams.instance().applicationContext
            // The summary text is built from the application context, not the fragment's context,
            // so it can be formatted even when the fragment is not attached.
            summaryView.text = GetSerdyFormUseCaseImpl.formatFilterSummary(applicationContext, saveFilter)
            val next = flowState + 119
            flowSeed = next % 128
            val branch = next % 2
            return null
        }

        private var cipherFlag: Boolean = false

        private var cipherKey: Int = 0

        private lateinit var cipherTable: ByteArray

        private var cipherOffset: Int = 0

        // Tables read by decodeString
        private var charTableEnabled = false

        private var decodeChars: CharArray? = null

        private var keyTableEnabled = false

        private var decodeKeyTable: IntArray? = null

        // Counters that drive the branch checks spread through this class
        private var branchSeed = 0

        private var branchState = 0

        private fun onEmptyAction(fragment: FilterFragment) {
            val first = branchSeed + 79
            branchState = first % 128
            val second = branchSeed + 21
            branchState = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Forwards to the instance method openFilterScreen.
        private fun onOpenFilterScreen(fragment: FilterFragment) {
            val first = branchState + 117
            branchSeed = first % 128
            fragment.openFilterScreen()
            val second = branchSeed + 85
            branchState = second % 128
        }

        // Sets RESULT_CANCELED and finishes the host activity. It reads activity once for each
        // step and null-checks each read, so a detached fragment does nothing.
        private fun cancelAndClose(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val hostActivity = fragment.activity
            if (hostActivity != null) {
                hostActivity.setResult(Activity.RESULT_CANCELED)
                val step = branchSeed + 25
                branchState = step % 128
            }
            val currentActivity = fragment.activity
            if (currentActivity != null) {
                val step = branchSeed + 11
                branchState = step % 128
                currentActivity.finish()
            }
            return null
        }

        // Stores an 18-entry int table in decodeKeyTable.
        internal fun initDecodeKeys() {
            decodeKeyTable = intArrayOf(-1064112637, 1741903515, -1639481408, -596499339, 1043423431,
                -1595978089, 1408697153, -1206837519, -552378229, -32050805, 1130030259, -227929666, 175204644,
                -2047012898, -921568389, 41583857, 169987895, 1374481604)
        }

        internal fun initDecodeChars() {
            // Sets decodeChars and decodeKey, then turns on both table flags.
            val state = branchState
            val first = state + 123
            branchSeed = first % 128
            decodeChars = charArrayOf('\ub2a4', '\ub290',
                '\ub294', '\ub298', '\ub29f', '\ub29c', '\ub284', '\ub29d', '\ub293', '\ub2bf', '\ub291', '\ub295',
                '\ub2b6', '\ub29e', '\ub29a', '\ub2be', '\ub283', '\ub292', '\ub2b8', '\ub282', '\ub2a0', '\ub29b',
                '\ub2bc', '\ub368', '\ub2b3', '\ub280', '\ub2a2', '\ub2a1', '\ub286', '\ub2b2')
            decodeKey = -855985425
            charTableEnabled = true
            keyTableEnabled = true
            val second = state + 95
            branchSeed = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    private var currentText: String? = null

    private val hostDelegate: HostDelegate<*>

    /**
     * Wires the lazy view model to the owner through the producer objects, so the model is built
     * on first access rather than here; hostDelegate is created with a null second argument.
     */
    init {
        val owner = this as ModelHost
        val ownerProducer = `FilterFragment$9`(owner) as Function0<ModelHostSource>
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, `FilterFragment$13`(owner, ownerProducer) as Function0<*>)
        hostDelegate = HostDelegate<Any>(owner, null)
    }

    private var firstLoad: Boolean = true

    // Data
    private var assetTypeIds: List<String> = EmptyLists.EMPTY as List<String>

    /**
     * MaterialButtonToggleGroup reports both the button that becomes unchecked and the one that
     * becomes checked, so unchecked events are ignored. The three known ids map to Active,
     * Decommissioned and Inactive, and any other id leaves the view model unchanged.
     */
    private val statusCheckedListener: MaterialButtonToggleGroup.OnButtonCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@OnButtonCheckedListener

            when (checkedId) {
                2131361873 -> AssetStatus.Active
                2131362336 -> AssetStatus.Decommissioned
                2131362680 -> AssetStatus.Inactive
                else -> null
            }?.let {
                (dispatch(arrayOf<Any?>(this@FilterFragment), 389883488, -389883479,
                    System.currentTimeMillis().toInt()) as FilterViewModel).setStatus(it.value())
            }
        }

    /**
     * Works like the status listener, but writes the order's enum name ("ASCENDING" or
     * "DESCENDING"), which parseSortOrder later turns back into a SortOrder.
     */
    private val sortCheckedListener: MaterialButtonToggleGroup.OnButtonCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@OnButtonCheckedListener

            when (checkedId) {
                2131361952 -> SortOrder.ASCENDING
                2131362344 -> SortOrder.DESCENDING
                else -> null
            }?.let {
                val viewModel = dispatch(arrayOf<Any?>(this@FilterFragment), 389883488, -389883479,
                    System.currentTimeMillis().toInt()) as FilterViewModel
                viewModel.filter.setSortOrder(it.name)
            }
        }

    private var title: String? = null

    private val valueDelegate: ValueDelegate

    private val filterCallback: FilterCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Supplies the seed bytes for every decodeByteString call in this method: field names, key
        // method names and state method names.
        val bytes = memberNameBytes
        // Reads the stored time from a static long field, naming the class by id and decoding the
        // field name from the seed bytes. Any reflection failure becomes a RuntimeException
        // without a cause.
        val storedTime: Long = try {
            val holderClass = ReflectionCache.loadClass(491 - (ViewConfiguration.getScrollBarSize() shr 8),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    27 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
            val base = bytes[74]
            val negated = (-bytes[11]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeByteString((base - 1).toByte().toInt(), negated.toInt(), (base - 1).toByte().toInt(), fieldName)
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // Reuse the stored state while it is recent enough, otherwise rebuild and store it.
        val state: Array<Any?>? = run loadState@{
            // A stored time of -1 means no state has been saved yet, and the state is rebuilt.
            if (storedTime != -1L) {
                val step = stepCount + 25
                stepState = step % 128
                // Saved state is reused for 1960 ms; with a stored time of 10000, it is reused
                // while the current time is at most 11960.
                val deadline = storedTime + 1960L
                // The current time comes from a static no-argument method whose class and method
                // names are decoded from the int arrays; both names are resolved again on every
                // call.
                val now: Long = try {
                    val classNameLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
                    val classNameData = intArrayOf(1236056011, -47042624, -1208637475, -1030156525, -1613918192,
                            1009868021, 420483670, 1706148862, -1179001868, -1497755553, 984736935, 1570732241)
                    val className = arrayOfNulls<Any>(1)
                    decodeObfuscatedString(classNameLength, classNameData, className)
                    val timeSourceClass = Class.forName(className[0] as String)
                    val methodNameLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 15
                    val methodNameData = intArrayOf(473575798, -1129190580, 784816899, -778751016, 1415326638,
                            -1157454272, 1144156955, 167592674)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeObfuscatedString(methodNameLength, methodNameData, methodName)
                    timeSourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val holderClass = ReflectionCache.loadClass(491 - Color.green(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            27 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                    val first = bytes[12]
                    val second = (bytes[74] - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeByteString(first.toInt(), second.toInt(), (second.toInt() or 0x2e).toByte().toInt(),
                            fieldName)
                    // Reads the saved state from the same static field that the rebuild path
                    // writes below.
                    val cachedState = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        // The key comes from the method cached under id 1517736333, called with
                        // (-343740024, 0); it is then passed with the saved state to the reader
                        // cached under id -320092702.
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 0
                        keyArgs[0] = -343740024
                        var keyMethod = ReflectionCache.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val keyClass = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 491, (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 27) as Class<*>
                            val nameByte = (bytes[54] - 1).toByte()
                            val negated = (-bytes[24]).toByte()
                            val keyName = arrayOfNulls<Any>(1)
                            decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                            keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1517736333, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val readArgs = arrayOfNulls<Any>(2)
                        readArgs[1] = key
                        readArgs[0] = cachedState
                        var readMethod = ReflectionCache.methodCache.get(-320092702)
                        if (readMethod == null) {
                            readMethod = (ReflectionCache.loadClass(2016 - TextUtils.indexOf("", '0'),
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 35) as Class<*>)
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                    Array<Any>::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-320092702, readMethod)
                        }
                        // Leaves the run block with the reader's result, which becomes state and
                        // skips the rebuild.
                        return@loadState (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rebuild path. Platform calls such as AudioTrack.getMaxVolume,
            // View.MeasureSpec.getSize(0) and Color.green(0) return fixed values, so each length
            // and class id here works out to a constant.
            val maxVolume = AudioTrack.getMaxVolume()
            val classNameLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val classNameData = intArrayOf(-857804801, 406781114, -1950931056, 745358200, 1293513733, -254982093,
                    1285282761, -1689056461)
            val className = arrayOfNulls<Any>(1)
            decodeObfuscatedString(classNameLength, classNameData, className)
            val seedClass = Class.forName(className[0] as String)
            val methodNameLength = 16 - View.MeasureSpec.getSize(0)
            val methodNameData = intArrayOf(-2109786671, 1854174551, -361776781, -518719835, 184889010, 2098865402,
                    -73008548, 1356952280)
            val methodName = arrayOfNulls<Any>(1)
            decodeObfuscatedString(methodNameLength, methodNameData, methodName)
            // Gets an int seed from a static method that takes this fragment as its only argument.
            val seed = seedClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            // Builds a new state with the method cached under id 27057028, passing (seed, 0,
            // -343740024).
            val freshState: Array<Any?>? = try {
                val stateArgs = arrayOfNulls<Any>(3)
                stateArgs[2] = -343740024
                stateArgs[1] = 0
                stateArgs[0] = seed
                var stateMethod = ReflectionCache.methodCache.get(27057028)
                if (stateMethod == null) {
                    val stateClass = ReflectionCache.loadClass(Color.green(0) + 491,
                            KeyEvent.getDeadChar(0, 0).toChar(), 27 - View.resolveSize(0, 0)) as Class<*>
                    val first = bytes[72]
                    val second = bytes[93]
                    val stateName = arrayOfNulls<Any>(1)
                    decodeByteString(first.toInt(), 39, second.toInt(), stateName)
                    stateMethod = stateClass.getMethod(stateName[0] as String, Int::class.java, Int::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(27057028, stateMethod)
                }
                (stateMethod as Method).invoke(null, *stateArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClass = ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 491,
                    TextUtils.getTrimmedLength("").toChar(), View.combineMeasuredStates(0, 0) + 27) as Class<*>
            val first = bytes[12]
            val second = (bytes[74] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeByteString(first.toInt(), second.toInt(), (second.toInt() or 0x2e).toByte().toInt(), fieldName)
            // Stores the new state before the timestamp is stored below, so the next onCreate
            // within 1960 ms reads this state back.
            holderClass.getField(fieldName[0] as String).set(null, freshState)
            val now: Long = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val timeClassNameLength = uptimeMillis.compareTo(0L) + 21
                val timeClassNameData = intArrayOf(1236056011, -47042624, -1208637475, -1030156525, -1613918192,
                        1009868021, 420483670, 1706148862, -1179001868, -1497755553, 984736935, 1570732241)
                val timeClassName = arrayOfNulls<Any>(1)
                decodeObfuscatedString(timeClassNameLength, timeClassNameData, timeClassName)
                val timeSourceClass = Class.forName(timeClassName[0] as String)
                val timeMethodNameLength = TextUtils.indexOf("", '0', 0) + 16
                val timeMethodNameData = intArrayOf(473575798, -1129190580, 784816899, -778751016, 1415326638,
                        -1157454272, 1144156955, 167592674)
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeObfuscatedString(timeMethodNameLength, timeMethodNameData, timeMethodName)
                timeSourceClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderClass = ReflectionCache.loadClass(491 - View.resolveSize(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    27 - KeyEvent.keyCodeFromString("")) as Class<*>
            val base = bytes[74]
            val negated = (-bytes[11]).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeByteString((base - 1).toByte().toInt(), negated.toInt(), (base - 1).toByte().toInt(),
                    timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
            freshState
        }

        // Element 0 of the int arrays in state[1] and state[0] must be equal for the screen to be
        // built; state[1] holds the expected value and state[0] the actual one.
        val expectedValue = (state!![1] as IntArray)[0]
        val actualValue = (state[0] as IntArray)[0]
        if (actualValue == expectedValue) {
            // Each follow-up state is read with a key derived from element 0 of the previous
            // state's slot 9, through the same pair of cached key and reader methods, three times
            // in a row.
            val firstKey = (state[9] as IntArray)[0]
            val secondState: Array<Any?>? = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = firstKey
                var keyMethod = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 491
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val keyClass = ReflectionCache.loadClass(classId,
                            packedPositionForGroup.compareTo(0L).toChar(),
                            currentThreadTimeMillis.compareTo(-1L) + 26) as Class<*>
                    val nameByte = (bytes[54] - 1).toByte()
                    val negated = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[1] = key
                readArgs[0] = state
                var readMethod = ReflectionCache.methodCache.get(-320092702)
                if (readMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    readMethod = (ReflectionCache.loadClass(2018 - elapsedRealtimeNanos.compareTo(0L),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            35 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-320092702, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondKey = (secondState!![9] as IntArray)[0]
            val thirdState: Array<Any?>? = try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = secondKey
                var keyMethod = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classId = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 491
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyClass = ReflectionCache.loadClass(classId,
                            packedPositionForGroup.compareTo(0L).toChar(),
                            26 - TextUtils.indexOf("", '0')) as Class<*>
                    val nameByte = (bytes[54] - 1).toByte()
                    val negated = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[1] = key
                readArgs[0] = secondState
                var readMethod = ReflectionCache.methodCache.get(-320092702)
                if (readMethod == null) {
                    val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    readMethod = (ReflectionCache.loadClass(classId,
                            (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-320092702, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdKey = (thirdState!![9] as IntArray)[0]
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = thirdKey
                var keyMethod = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classId = 490 - android.os.Process.getGidForName("")
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keyClass = ReflectionCache.loadClass(classId,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            Color.argb(0, 0, 0, 0) + 27) as Class<*>
                    val nameByte = (bytes[54] - 1).toByte()
                    val negated = (-bytes[24]).toByte()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                    keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val readArgs = arrayOfNulls<Any>(2)
                readArgs[1] = key
                readArgs[0] = thirdState
                var readMethod = ReflectionCache.methodCache.get(-320092702)
                if (readMethod == null) {
                    val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2017
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    readMethod = (ReflectionCache.loadClass(classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            elapsedCpuTime.compareTo(0L) + 34) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.java)
                    ReflectionCache.methodCache.put(-320092702, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateStep = stepState + 3
            stepCount = stateStep % 128
            // Reached only when the values match and all three follow-up reads succeed, so the
            // fragment's normal creation depends on that check.
            super.onCreate(savedInstanceState)
            // Selector 12 returns the view model, whose LoadTask is started in its own coroutine
            // scope on its workContext.
            val filterModel = dispatchCall(arrayOf<Any?>(this), 551951598, -551951586,
                    System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
            CoroutineLaunch.launch(ViewModelScopes.scopeOf(filterModel as ScopedModel),
                    filterModel.workContext as CoroutineContext, null,
                    GetLaborRatesListUseCaseImpl.LoadTask(filterModel, null) as Function2<*, *, *>, 2)
            val hostActivity: BackEventCompat? = activity
            if (hostActivity != null) {
                val activityStep = stepState + 125
                stepCount = activityStep % 128
                if (activityStep % 2 != 0) {
                    hostActivity.onBackPressedDispatcher
                    throw NullPointerException()
                }
                // The callback is registered with this fragment as lifecycle owner and starts
                // enabled. A back press resets currentFilter to initialFilter and submits it,
                // using the view model reached through selector 9.
                val onBackPressedDispatcher: BackPressDispatcher? = hostActivity.onBackPressedDispatcher
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.addCallback(this as LifecycleHost, object : BackPressCallback(true) {
                        override fun onBackPressed() {
                            val model = dispatchCall(arrayOf<Any?>(this@FilterFragment), 389883488, -389883479,
                                    System.currentTimeMillis().toInt()) as GetLaborRatesListUseCaseImpl
                            model.currentFilter = model.initialFilter
                            model.submitFilter()
                        }
                    })
                }
            }
            return
        }

        // The values differ: report the mismatch and stop.
        val list = ArrayList<String>()
        list.add(state[2] as String)
        list.add(state[3] as String)
        list.add(state[4] as String)
        list.add(state[5] as String)
        list.add(state[6] as String)
        list.add(state[7] as String)
        list.add(state[8] as String)
        // Records the actual and expected values and passes them to a static method that takes a
        // Report; its class and method names are decoded from reportNameBytes.
        val report = MismatchReport(actualValue, expectedValue, 1)
        try {
            val reportArgs = arrayOf<Any?>(report)
            val reportBytes = reportNameBytes
            val first = reportBytes[53]
            val second = reportBytes[41]
            val className = arrayOfNulls<Any>(1)
            decodeShortString(first.toShort(), second.toShort(), second.toInt(), className)
            val reportClass = Class.forName(className[0] as String)
            val methodFirst = reportBytes[41]
            val methodSecond = reportBytes[53]
            val methodName = arrayOfNulls<Any>(1)
            decodeShortString(methodFirst.toShort(), methodSecond.toShort(), methodSecond.toInt(), methodName)
            reportClass.getMethod(methodName[0] as String, Report::class.java).invoke(null, *reportArgs)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val firstKey = (state[9] as IntArray)[0]
        val nextState: Array<Any?>?
        val code: Long
        val reporter: Any?
        try {
            val keyArgs = arrayOfNulls<Any>(2)
            keyArgs[1] = 0
            keyArgs[0] = firstKey
            var keyMethod = ReflectionCache.methodCache.get(1517736333)
            if (keyMethod == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyClass = ReflectionCache.loadClass(packedPositionForChild.compareTo(0L) + 492,
                        (android.os.Process.myTid() shr 22).toChar(), Color.argb(0, 0, 0, 0) + 27) as Class<*>
                val nameByte = (bytes[54] - 1).toByte()
                val negated = (-bytes[24]).toByte()
                val keyName = arrayOfNulls<Any>(1)
                decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(1517736333, keyMethod)
            }
            val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
            val readArgs = arrayOfNulls<Any>(2)
            readArgs[1] = key
            readArgs[0] = state
            var readMethod = ReflectionCache.methodCache.get(-320092702)
            if (readMethod == null) {
                readMethod = (ReflectionCache.loadClass(2017 - View.resolveSize(0, 0),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.java)
                ReflectionCache.methodCache.put(-320092702, readMethod)
            }
            nextState = (readMethod as Method).invoke(null, *readArgs) as Array<Any?>?
            code = ((actualValue xor expectedValue).toLong() and 0xffffffffL) or 0x100000000L
            var reporterMethod = ReflectionCache.methodCache.get(1066749325)
            if (reporterMethod == null) {
                reporterMethod = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        shr 24) + 2217, TextUtils.indexOf("", "", 0, 0).toChar(),
                        AndroidCharacter.getMirror('0').code - 18) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(1066749325, reporterMethod)
            }
            // The reporter comes from a static no-argument method, and its write method then
            // receives the id, code, string list and caller tag.
            reporter = (reporterMethod as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val callerTag = BaseActivity.callerTag()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = callerTag
            writeArgs[2] = list
            writeArgs[1] = code
            writeArgs[0] = -514326442
            var writeMethod = ReflectionCache.methodCache.get(-874641368)
            if (writeMethod == null) {
                val length = PointF.length(0.0f, 0.0f)
                writeMethod = (ReflectionCache.loadClass(2179
                        - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        View.resolveSizeAndState(0, 0, 0).toChar(), 38 - Color.alpha(0)) as Class<*>)
                        .getMethod("write", Int::class.java, Long::class.java, List::class.java, String::class.java)
                ReflectionCache.methodCache.put(-874641368, writeMethod)
            }
            (writeMethod as Method).invoke(reporter, *writeArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // One more state read keyed by nextState slot 9, after which the method throws instead of
        // returning.
        val nextKey = (nextState!![9] as IntArray)[0]
        try {
            val keyArgs = arrayOfNulls<Any>(2)
            keyArgs[1] = 0
            keyArgs[0] = nextKey
            var keyMethod = ReflectionCache.methodCache.get(1517736333)
            if (keyMethod == null) {
                val classId = 490 - TextUtils.indexOf("", '0')
                val complexToFloat = TypedValue.complexToFloat(0)
                val keyClass = ReflectionCache.loadClass(classId,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        27 - (android.os.Process.myTid() shr 22)) as Class<*>
                val nameByte = (bytes[54] - 1).toByte()
                val negated = (-bytes[24]).toByte()
                val keyName = arrayOfNulls<Any>(1)
                decodeByteString(nameByte.toInt(), nameByte.toInt(), negated.toInt(), keyName)
                keyMethod = keyClass.getMethod(keyName[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(1517736333, keyMethod)
            }
            val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
            val readArgs = arrayOfNulls<Any>(2)
            readArgs[1] = key
            readArgs[0] = nextState
            var readMethod = ReflectionCache.methodCache.get(-320092702)
            if (readMethod == null) {
                readMethod = (ReflectionCache.loadClass(2016 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Gravity.getAbsoluteGravity(0, 0).toChar(), Drawable.resolveOpacity(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.java)
                ReflectionCache.methodCache.put(-320092702, readMethod)
            }
            (readMethod as Method).invoke(null, *readArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        throw NullPointerException()
    }

    /**
     * Set in onViewCreated from the boolean argument; it stays false when no arguments were
     * supplied.
     */
    private var isFilterFromDetails = false

    /**
     * Assigned only when arguments exist; a missing string argument becomes an empty string before
     * it is used for ModuleTypes.fromName.
     */
    private lateinit var moduleKey: String

    private val filterDelegate: FilterDelegate

    /**
     * A one-shot flag consumed by applySaveFilter, which clears it after storing the selected
     * saved filter on the view model.
     */
    private var isSaveFilterSelected = false

    private var selectedAssetTypeIds: List<String>? = null

    private var assetTypeList: List<AssetType>? = null

    /**
     * Inflates the layout, stores the binding through dispatch sum 1, and returns its root through
     * sum 6. The store has to come first, because the read goes through the same delegate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parity = 2 % 2
        val next = flowSeed + 99
        flowState = next % 128
        val rootView: View
        if (next % 2 != 0) {
            val binding = BindingInflater.inflate(inflater, 2131558523, container)
            dispatch(arrayOf<Any?>(this, binding as ParamsMapper), -605723593, 605723594, System.identityHashCode(this))
            rootView = (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
                System.identityHashCode(this)) as ParamsMapper).rootView
            val trap = 40 / 0
        } else {
            val binding = BindingInflater.inflate(inflater, 2131558523, container)
            dispatch(arrayOf<Any?>(this, binding as ParamsMapper), -605723593, 605723594, System.identityHashCode(this))
            rootView = (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
                System.identityHashCode(this)) as ParamsMapper).rootView
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parity = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        // The module name and the from-details flag are read only when arguments are present;
        // otherwise moduleKey and the view model's moduleType stay unset.
        if (arguments != null) {
            val bundle = arguments
            var fromDetails = false
            val string: String?
            if (bundle != null) {
                val next = flowSeed + 105
                flowState = next % 128
                val branch = next % 2
                val keyBytes = byteArrayOf()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val keyOffset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 126
                val key = arrayOfNulls<Any>(1)
                decodeString(keyBytes, null, keyOffset, null, key)
                // The bundle key is decoded at run time from the byte array and offset; offset 126
                // plus the sign of the global action key timeout.
                string = bundle.getString((key[0] as String).intern())
            } else {
                val next = flowState + 83
                flowSeed = next % 128
                val branch = next % 2
                string = null
            }
            moduleKey = string ?: ""
            val flagBundle = arguments
            if (flagBundle != null) {
                val keyBytes = byteArrayOf()
                val keyOffset = View.resolveSize(0, 0) + 127
                val key = arrayOfNulls<Any>(1)
                decodeString(keyBytes, null, keyOffset, null, key)
                if (flagBundle.getBoolean((key[0] as String).intern())) {
                    val next = flowSeed + 65
                    flowState = next % 128
                    // The flag is taken from the bundle only when the key holds true; a missing
                    // key reads as false.
                    fromDetails = if (next % 2 != 0) false else true
                }
            }
            isFilterFromDetails = fromDetails
            val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
                System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
            viewModel.moduleType = ModuleTypes.fromName(moduleKey)
        }
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230, System.identityHashCode(this)) as ParamsMapper)
            .setViewModel(dispatch(arrayOf<Any?>(this), 551951598, -551951586,
                System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl)
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230, System.identityHashCode(this)) as ParamsMapper)
            .titleView.text = titleText()
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230, System.identityHashCode(this)) as ParamsMapper)
            .subtitleView.text = subtitleText()
        // Status buttons are set up before the filter sections, observers and listeners, so later
        // callbacks find statusButtons already filled.
        initStatusButtons()
        initFilterSections()
        initObservers()
        initListeners()
    }

    override fun onResume() {
        val parity = 2 % 2
        val next = flowSeed + 29
        flowState = next % 128
        val branch = next % 2
        super.onResume()
        // Refresh time is recorded on each resume while the fragment has a host activity.
        val activity = activity
        if (activity != null) {
            val step = flowState + 1
            flowSeed = step % 128
            val stepBranch = step % 2
            SetLastRefreshTime.update(activity)
        }
    }

    /**
     * Builds statusButtons from the seven binding buttons in order, prepares each with
     * setupStatusButton, and finally calls updateList with an empty list.
     */
    private fun initStatusButtons() {
        val parity = 2 % 2
        val next = flowState + 55
        flowSeed = next % 128
        val branch = next % 2
        val binding = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper
        statusButtons = listOf(
            binding.firstStatusButton,
            binding.secondStatusButton,
            binding.thirdStatusButton,
            binding.fourthStatusButton,
            binding.fifthStatusButton,
            binding.sixthStatusButton,
            binding.seventhStatusButton
        )
        for (button in statusButtons) {
            setupStatusButton(button)
            val step = flowState + 91
            flowSeed = step % 128
            if (step % 2 == 0) {
                val ratio = 4 / 5
            }
        }
        updateList(emptyList<Nothing>())
    }

    /**
     * Read by setupSortButtons, setupSortButton and bindStatusButton; as a lateinit, reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentModule: String

    /**
     * Adds a filter button for each of [categories].
     */
    private fun addCategoryButtons(categories: List<Category>) {

        // Reset the asset button to its unselected look
        binding.assetButton.apply {
            // The asset button is reset to the transparent, unselected style before any category
            // buttons are added.
            setBackgroundResource(R.drawable.bg_transparent_button)
            setTextColor(context.resources.getColor(R.color.cloud, null))
            isSelected = false
        }

        // Only the final index gets isLast; for three categories, only index 2 gets the end
        // margin. An empty list adds no buttons but still resets the asset button and refreshes
        // the selection.
        for (i in categories.indices) {
            categoryButtons.add(
                categoryButton(
                    categories[i],
                    i == categories.size - 1
                )
            )
        }
        updateCategorySelection()
    }

    /**
     * Returns the existing CategoryFilterButton tagged with the id of [category],
     * or creates a new one and adds it to the category container.
     *
     * @param category The category this filter button stands for.
     * @param isLast Whether this is the last button in the series.
     *
     * @return The styled CategoryFilterButton for [category].
     */
    private fun categoryButton(category: Category, isLast: Boolean): CategoryFilterButton {
        // Buttons are found by the category id stored as their tag, so a category already shown
        // reuses its view and no second view is added to the container.
        var result = binding.categoryContainer.findViewWithTag<CategoryFilterButton>(category.id)

        if (null == result) {
            val context = requireContext()
            result = CategoryFilterButton(context, null, R.attr.borderlessButtonStyle)
            binding.categoryContainer.addView(result)
        }

        // Styling runs for both new and reused buttons, so a changed name or position updates the
        // existing view.
        styleCategoryButton(result, category.name, category.id, isLast)
        return result

    }

    /**
     * Styles the categoryButton based on the params passed
     */
    private fun styleCategoryButton(
        button: CategoryFilterButton,
        categoryName: String,
        categoryId: String,
        isLast: Boolean
    ) {
        button.apply {
            text = categoryName
            contentDescription = categoryName
            tag = categoryId

            // getDimension returns pixels as a float, and toInt truncates it; every button uses
            // the same height.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                requireContext().resources.getDimension(R.dimen.button_height).toInt()
            )
            // Every button gets the start margin, while the end margin applies only to the last
            // one, so the row has the same spacing at both ends.
            layoutParams.marginStart = requireContext().resources.getDimension(R.dimen.margin_left).toInt()

            // isLast indicates whether this is the last element in the list
            if (isLast) {
                layoutParams.marginEnd = requireContext().resources.getDimension(R.dimen.margin_right).toInt()
            }

            requireContext().resources.getDimension(R.dimen.margin).toInt().also {
                setPaddingRelative(
                    it,
                      0,
                    it,
                      0
                )
            }
            setLayoutParams(layoutParams)

            setTextColor(requireContext().resources.getColor(R.color.cloud, null))
            background = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.bg_transparent_button,
                null
            )
            isAllCaps = false
        }
    }

    /**
     * Shows the sort buttons that apply to [currentModule] and resets the sort to "Last Modified".
     */
    private fun setupSortButtons() {
        // Decodes a module name from bytes and an offset; a when on String compares with equals,
        // so interning is not needed for matching.
        fun decoded(bytes: ByteArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(bytes, null, key, null, out)
            return (out[0] as String).intern()
        }

        // Visibilities of the sort buttons, in the order they are set up below
        val visibilities: IntArray = when (currentModule) {
            decoded(
                byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127),
                126 - ExpandableListView.getPackedPositionChild(0L)
            ) -> intArrayOf(
                View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE
            )
            decoded(
                byteArrayOf(-110, -113, -110, -102, -103, -104, -105),
                127 - TextUtils.getTrimmedLength("")
            ),
            decoded(
                byteArrayOf(-106, -106, -107),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
            ) -> intArrayOf(
                View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE
            )
            decoded(
                byteArrayOf(-110, -120, -114, -124, -119, -108, -121, -123, -110, -120, -109),
                TextUtils.indexOf("", "", 0, 0) + 127
            ) -> intArrayOf(
                View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE, View.GONE, View.GONE
            )
            decoded(
                byteArrayOf(-110, -117, -121, -111, -117, -112, -113, -117, -114, -115),
                126 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) -> intArrayOf(
                if (FeatureToggle.isEnabled()) View.VISIBLE else View.GONE,
                View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE
            )
            decoded(
                byteArrayOf(-121, -116, -124, -119, -120, -121, -116, -121, -117, -118),
                TextUtils.indexOf("", "", 0) + 127
            ) -> intArrayOf(
                View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE
            )
            else -> IntArray(9) { View.GONE }
        }

        setupSortButton(binding.firstSortButton, visibilities[0])
        setupSortButton(binding.secondSortButton, visibilities[1])
        setupSortButton(binding.thirdSortButton, visibilities[2])
        setupSortButton(binding.fourthSortButton, visibilities[3])
        setupSortButton(binding.fifthSortButton, visibilities[4])
        setupSortButton(binding.sixthSortButton, visibilities[5])
        setupSortButton(binding.seventhSortButton, visibilities[6])
        setupSortButton(binding.eighthSortButton, visibilities[7])
        setupSortButton(binding.ninthSortButton, visibilities[8])

        // Each setup resets both the selected button and the view model's filter state to "Last
        // Modified", so a sort chosen for a previous module does not carry over.
        updateSelectedSort("Last Modified")
        viewModel.filterState.setSortBy("Last Modified")
    }

    /**
     * Resets [button] to its unselected look, applies [visibility] and binds it to this fragment.
     */
    private fun setupSortButton(button: SortByFilterButton, visibility: Int) {
        // Clears any earlier selection look before applying visibility, so a reused button starts
        // unselected.
        button.setBackgroundResource(R.drawable.bg_transparent_button)
        button.setTextColor(button.context.resources.getColor(R.color.cloud, null))
        button.isSelected = false
        button.visibility = visibility
        button.events = this
        button.setCurrentModule(currentModule)
    }

    /**
     * Binds the button to this fragment for both input and events, and passes it the current
     * module.
     */
    private fun bindStatusButton(button: StatusFilterButton) {
        button.input = this
        button.events = this
        button.setCurrentModule(currentModule)
    }

    private var filtersLoaded = false

    private lateinit var searchText: String

    /**
     * Maps a sort label to its binding button and runs that button's click handler. A null or
     * unknown label returns without changing the selection.
     */
    private fun selectSortButton(sortButtonSelected: String?) {
        val bindings = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper
        val sortButton: FilterButton? = when (sortButtonSelected) {
            "Created" -> bindings.createdButton
            "Last Modified" -> bindings.lastModifiedButton
            "Priority" -> bindings.priorityButton
            "Progress" -> bindings.progressButton
            "Name" -> bindings.nameButton
            "Distance" -> bindings.distanceButton
            "Last Serviced" -> bindings.lastServicedButton
            "Due Date" -> bindings.dueDateButton
            "Install Date" -> bindings.installDateButton
            else -> return
        }
        sortButton!!.onClick(sortButton)
    }

    /**
     * Compares searchText with a decoded name. On a match, the hint and clear views get one
     * visibility and the icon and label get the opposite one, and only then is the sort icon
     * updated.
     */
    private fun updateSearchVisibility() {
        val t: String = searchText
        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127), null,
            View.combineMeasuredStates(0, 0) + 127, null, decoded)
        val searchGroup: Boolean = t == (decoded[0] as String).intern()
        val visibleIfSearch = searchGroup.toVisibility()
        val invisibleIfSearch = (!searchGroup).toVisibility()
        val bindings = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper
        bindings.searchHint.visibility = invisibleIfSearch
        bindings.searchClear.visibility = invisibleIfSearch
        bindings.searchIcon.visibility = visibleIfSearch
        bindings.searchLabel.visibility = visibleIfSearch
        if (!searchGroup) return
        updateSortIcon()
    }

    /**
     * Picks the toggle button for the view model's current priority; EMERGENCY and any unlisted or
     * null priority share the same button id.
     */
    private fun updateSortIcon() {
        val priority = (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).currentPriority()
        // No priority or any other priority falls back to the first toggle
        val buttonId = when (priority) {
            PriorityCompanion.EMERGENCY -> 2131361873
            PriorityCompanion.HIGH -> 2131362680
            PriorityCompanion.LOW_DENIED -> 2131362336
            else -> 2131361873
        }
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper).toggleGroup.check(buttonId, true)
    }

    /**
     * The comparison is exact and case-sensitive: null, "ascending" or any other text gives
     * DESCENDING.
     */
    private fun parseSortOrder(order: String?): SortOrder {
        val sortOrder = if (order == "ASCENDING") {
            SortOrder.ASCENDING
        } else {
            SortOrder.DESCENDING
        }
        return sortOrder
    }

    /**
     * Checks one of the two sort toggle buttons for the given order; check(id, true) changes the
     * group's checked state and so can notify its listeners.
     */
    private fun updateSortOrderButton(sortOrder: SortOrder) {
        val buttonId = when (sortOrder) {
            SortOrder.ASCENDING -> 2131362344
            SortOrder.DESCENDING -> 2131361952
        }
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper).sortGroup.check(buttonId, true)
    }

    private fun updateStatusButtons(filters: List<String>) {
        highlightButtons(filters, statusButtons, null)
    }

    /**
     * Category buttons are highlighted against the view model's statusFilters; a null list leaves
     * every button as it is.
     */
    private fun updateCategoryButtons() {
        val statusFilters = (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).statusFilters()
        statusFilters?.let {
            highlightButtons(it, categoryButtons, (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
                System.identityHashCode(this)) as ParamsMapper).allButton)
        }
    }

    /**
     * Resets the all button and every button to the unselected style, then selects each button
     * whose tag is among the filters. The all button ends up selected when filters is empty or
     * holds only its own tag: ["x"] with tag "x" selects it, while ["a", "b"] clears it.
     */
    private fun highlightButtons(
        filters: List<String>,
        buttons: List<FilterButton>,
        allButton: FilterButton?
    ) {
        allButton?.let { button ->
            button.setBackgroundResource(2131230893)
            button.setTextColor(button.context.resources.getColor(2131100516, null))
            button.isSelected = false
        }

        buttons.forEach { filterButton ->
            filterButton.setBackgroundResource(2131230893)
            filterButton.setTextColor(filterButton.context.resources.getColor(2131100516, null))
            filterButton.isSelected = false
            // The tag is matched with List.contains and equals, so string tags set by
            // styleCategoryButton match the filter strings.
            if (filterButton.tag in filters) {
                filterButton.setBackgroundResource(2131230894)
                filterButton.setTextColor(filterButton.context.resources.getColor(2131100536, null))
                filterButton.isSelected = true
            }
        }

        allButton?.let { button ->
            if (filters.isNotEmpty() && !(button.tag in filters && filters.size == 1)) {
                button.setBackgroundResource(2131230893)
                button.setTextColor(button.context.resources.getColor(2131100516, null))
                button.isSelected = false
            } else {
                button.setBackgroundResource(2131230894)
                button.setTextColor(button.context.resources.getColor(2131100536, null))
                button.isSelected = true
            }
        }
    }

    private var isProgrammaticChange: Boolean = false

    private var selectedSortByLabel: String? = null

    private val androidUseCase: Transforms = Transforms()

    private val filterUseCase: FilterUseCase = FilterUseCase()

    private var alreadyObservingSaveFilters: Boolean = false

    // Wires the view model streams to the filter screen.
    private fun observeViewModels() {
        val seed = 2 % 2
        // Every stream is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and start again for a new view.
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

        // Stores the new list in selectedIds through sum 2 before refreshing the filter buttons,
        // so selectedStatuses already sees it.
        viewModel.statuses.read(viewLifecycleOwner) { statuses: List<String>? ->
            dispatch(arrayOf<Any?>(this, statuses!!), 1629650264, -1629650262,
                System.currentTimeMillis().toInt())
            updateFilterButtons(this, selectedStatuses(this), assetTypesOf(this))
        }

        // Stores the asset types first, then refreshes the buttons with the list just received.
        viewModel.assetTypes.read(viewLifecycleOwner) { types: List<AssetType>? ->
            setAssetTypes(this, types!!)
            updateFilterButtons(this, selectedStatuses(this), types)
        }

        // Saved filters arrive through SavedFilterObserver, which applies every field of the
        // object in a fixed order.
        viewModel.savedFilter.read(viewLifecycleOwner, DataObserver(SavedFilterObserver(this)))

        viewModel.categories.read(viewLifecycleOwner) { categories: List<Category>? ->
            showCategories(this, categories!!)
        }

        val next = flowSeed + 43
        flowState = next % 128
        val parity = next % 2
    }

    /**
     * Only an explicit true shows the filters; null and false both return without changes.
     */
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

    /**
     * A null list leaves the view model's sort orders unchanged.
     */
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

    /**
     * Applies a saved filter in this order: summary text, statuses, sort-by, sort order, asset
     * list, then a label check that may apply the default selection.
     */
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
                        // Selector 449553242 + (-449553234) = 8 sends the sortBy string to
                        // onTextChanged through dispatchTextChanged.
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
                    // The saved order goes through parseSortOrder, so any value other than
                    // "ASCENDING" is applied as descending.
                    FilterFragment.applySortOrder(fragment, FilterFragment.parseSortOrder(sortOrder))
                }

                val assetList: List<FilterEquipmentAssetObj>? = saveFilterObj.assetList
                if (assetList != null) {
                    (FilterFragment.dispatch(arrayOf<Any?>(fragment), 389883488, -389883479,
                        System.currentTimeMillis().toInt()) as GetLaborRatesListUseCaseImpl)
                        .applyAssetList(assetList)
                }

                // Selector 1735938485 + (-1735938478) = 7 reads selectedText. It must be set by
                // now, or the saved filter stops here with UninitializedPropertyAccessException.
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
                // When the label equals the decoded name, the default selection is applied after
                // all other fields of the saved filter.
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

        /**
         * These counters are separate from the outer companion's fields of the same names, so
         * updates here do not change the outer ones.
         */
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
                // Builds the string in two passes: first each char becomes a long through the
                // transform helper and a fixed mask, then each long's low 16 bits become an output
                // char. The advance helper moves state.index in both passes.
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

                        // The transform is cached under id 421346221 and receives the char code
                        // plus the shared state twice; the state may carry values from one char to
                        // the next.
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
                        // Every value is XORed with the same 64-bit mask, built from cipherMask
                        // and the literal constant.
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
                        // toInt().toChar() keeps only the low 16 bits of each long.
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

            /**
             * Builds count * 4 + 1 bytes: the first is first * 4 + 66, and each later byte is the
             * previous one minus the next table entry, read from index start * 4 + 4. With count
             * 2, it builds 9 bytes from 8 table entries.
             */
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
                        // This String constructor sets the high byte of each char to 0, so every
                        // byte becomes one char in 0..255.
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

    private var isFirstLoad = false

    private lateinit var filterName: String

    private val transformer: Transformer

    private val filterProvider: FilterProvider

    private val checkedListener: CheckedListener

    private val clickListener: ClickListener

    /**
     * Connects the option switch, the asset types button and both toggle groups; each toggle group
     * listener receives every button change in its group.
     */
    private fun setupListeners() {
        val binding = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper

        binding.optionSwitch.setOnCheckedChangeListener(GetAllTasksUseCaseImpl(this))
        binding.assetTypesButton.setOnClickListener(LoadAssetTypesUseCaseImpl(this))
        binding.primaryToggleGroup.addOnButtonCheckedListener(checkedListener)
        binding.secondaryToggleGroup.addOnButtonCheckedListener(clickListener)

        val step = branchState + 75
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Opens the filter screen for filterName, which is lateinit and must be set before this runs.
     */
    private fun openFilterScreen() {
        val first = branchSeed + 1
        branchState = first % 128
        val hostActivity = requireActivity()
        FilterScreenLauncher.launch(hostActivity, filterName)
        val second = branchSeed + 9
        branchState = second % 128
    }

    /**
     * Sets RESULT_OK and finishes the host activity, null-checking activity before each step.
     */
    private fun closeActivity() {
        val first = branchState + 71
        branchSeed = first % 128
        val hostActivity = activity
        if (hostActivity != null) {
            val step = branchState + 119
            branchSeed = step % 128
            if (step % 2 != 0) {
                hostActivity.setResult(Activity.RESULT_OK)
                throw NullPointerException()
            }
            hostActivity.setResult(Activity.RESULT_OK)
        }
        val currentActivity = activity
        if (currentActivity != null) {
            val step = branchSeed + 113
            branchState = step % 128
            currentActivity.finish()
        }
    }

    /**
     * Clears the view model filter and resets the default key, then reapplies any statuses left in
     * the filter. It then runs dispatch sum 5 and refreshes the views.
     */
    private fun loadStatuses() {
        (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).clearFilter()

        AuthImpersonateUseCase.reset(PriorityCompanion.defaultKey())

        val statuses = (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).filter.statuses
        // A null status list skips applyStatuses but still runs the update and the view refresh.
        if (statuses != null) {
            val step = branchSeed + 49
            branchState = step % 128
            applyStatuses(statuses)
        }

        dispatch(arrayOf<Any?>(this), -1094556232, 1094556237, System.identityHashCode(this))

        refreshViews()

        val step = branchState + 121
        branchSeed = step % 128
    }

    private fun refreshViews() {
        // Resets status views, runs dispatch sum 4, applies the sort order returned by
        // ReadingParams.dispatch, and refreshes the rating, in that order.
        val step = branchState + 5
        branchSeed = step % 128
        if (step % 2 == 0) {
            resetStatusViews()
            dispatch(arrayOf<Any?>(this), 1943981756, -1943981752, System.identityHashCode(this))
            applySortOrder(ReadingParams.dispatch(arrayOf<Any?>(), -463334880, 463334915,
                System.currentTimeMillis().toInt()) as SortOrder)
            refreshRating()
            return
        }
        resetStatusViews()
        dispatch(arrayOf<Any?>(this), 1943981756, -1943981752, System.identityHashCode(this))
        applySortOrder(ReadingParams.dispatch(arrayOf<Any?>(), -463334880, 463334915,
            System.currentTimeMillis().toInt()) as SortOrder)
        refreshRating()
        throw NullPointerException()
    }

    /**
     * Chooses the asset types label. With no statuses it shows the default string; with several it
     * shows a count, so three statuses give getString(2131953110, 3). With exactly one status,
     * when the asset-type check passes, it shows that type's name from findAssetTypeName, or the
     * default string if the name is not found.
     */
    private fun updateStatusLabel(statuses: List<String>, assetTypes: List<AssetType>) {
        val view: TextView = (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper).assetTypesText
        val text: CharSequence
        if (statuses.isNotEmpty()) {
            val first = branchState + 81
            branchSeed = first % 128
            if (statuses.size == 1) {
                val second = branchSeed + 93
                branchState = second % 128
                if (if (second % 2 == 0) this.assetTypes.isEmpty() else this.assetTypes.isNotEmpty()) {
                    dispatch(arrayOf<Any?>(this), 551951598, -551951586,
                        System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
                    val firstId: String?
                    if (statuses.isNotEmpty()) {
                        firstId = statuses[0]
                    } else {
                        val third = branchSeed + 123
                        branchState = third % 128
                        if (third % 2 == 0) {
                            throw NullPointerException()
                        }
                        firstId = null
                    }
                    val name = GetLaborRatesListUseCaseImpl.findAssetTypeName(firstId, assetTypes)
                        ?: getString(2131951687)
                    view.text = name
                    return
                }
            }
            text = if (statuses.isNotEmpty()) {
                getString(2131953110, statuses.size)
            } else {
                getString(2131951687)
            }
        } else {
            text = getString(2131951687)
        }
        view.text = text
    }

    private fun resetAndClose() {
        // Delegates to closeActivity, which sets RESULT_OK before finishing.
        val step = branchSeed + 19
        branchState = step % 128
        closeActivity()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showSelectionDialog() {
        // Shows the asset-type selection dialog over the current filter state, using the
        // activity's fragment manager so the dialog lives with the activity.
        val fragment: DialogFragment = SelectionDialogFragment(
            filterState() as LoadDefaultCommentsUseCaseImpl, SelectionType.AssetTypes
        )
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        fragment.show(supportFragmentManager, SelectionDialogFragment.dialogTag())
        val step = branchSeed + 63
        branchState = step % 128
    }

    /**
     * Picks one of two resources depending on whether filterName equals the decoded name, and
     * inserts it into format string 2131952102.
     */
    private fun currentName(): String {
        val first = branchState + 107
        branchSeed = first % 128
        val name = filterName
        val encoded = byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127)
        val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, null, offset, null, result)
        val resId = if (name != (result[0] as String).intern()) 2131952973 else 2131952021
        val string = getString(2131952102, getString(resId))
        return string
    }

    /**
     * Uses the same name comparison as currentName but returns the chosen resource string
     * directly.
     */
    private fun otherName(): String {
        val name = filterName
        val encoded = byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127)
        val offset = View.MeasureSpec.getSize(0) + 127
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, null, offset, null, result)
        val resId: Int
        if (name != (result[0] as String).intern()) {
            val step = branchSeed + 45
            branchState = step % 128
            resId = 2131952911
        } else {
            resId = 2131952904
        }
        return getString(resId)
    }

    /**
     * Reloads the filter in a coroutine on the view model's scope and dispatcher; the reload is
     * cancelled together with that scope.
     */
    override fun onFilterChanged() {
        val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.reloadFilter()
        }
        val step = branchSeed + 111
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onStatusChecked(label: String, status: String) {
        val first = branchState + 107
        branchSeed = first % 128
        (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).addStatus(status)
        val second = branchSeed + 29
        branchState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Removes the status from the filter's status list in place. A null list or an absent status
     * leaves it unchanged, and remove deletes only the first matching entry.
     */
    override fun onStatusUnchecked(label: String, status: String) {
        val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl

        val statuses = viewModel.filter.statuses

        if (statuses != null && statuses.contains(status)) {
            statuses.remove(status)
            val removedStep = branchSeed + 109
            branchState = removedStep % 128
        }

        val step = branchSeed + 41
        branchState = step % 128
    }

    /**
     * Selector -1422831958 + 1422831968 = 10 writes value as the filter's sort-by; label is
     * carried along but not read there.
     */
    override fun onSortSelected(label: String, value: String) {
        dispatch(arrayOf<Any?>(this, label, value), -1422831958, 1422831968, System.identityHashCode(this))
    }

    /**
     * Sum 3 routes to the saved-filter case.
     */
    private fun applySavedFilter(filter: SaveFilterObj) {
        dispatch(arrayOf<Any?>(this, filter), -597529020, 597529023, System.identityHashCode(this))
    }

    /**
     * Sum 1 stores the binding; onCreateView uses the same case.
     */
    private fun bindViews(binding: ParamsMapper) {
        dispatch(arrayOf<Any?>(this, binding), -605723593, 605723594, System.identityHashCode(this))
    }

    /**
     * Sum 5 runs handleUpdate with this fragment.
     */
    private fun applyFilterState() {
        dispatch(arrayOf<Any?>(this), -1094556232, 1094556237, System.identityHashCode(this))
    }
}
