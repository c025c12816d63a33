package com.branedex.prism1.phoenix.core.view.fragments

import android.app.Activity
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope

import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import kotlinx.coroutines.launch
import o.AuthImpersonateUseCase
import shared.FilterProvider
import shared.FilterScreenLauncher
import o.GetAllTasksUseCaseImpl
import o.GetAssetsTypeUseCase
import o.GetLaborRatesListUseCaseImpl
import o.LoadAssetTypesUseCaseImpl
import o.LoadDefaultCommentsUseCaseImpl
import o.ParamsMapper
import o.PriorityCompanion
import o.ReadingParams
import shared.SelectionType
import shared.Transformer

class FilterFragment : BaseFragment(), GetAssetsTypeUseCase, AllAssigneesFragment.Listener,
    StatusFilterButton.Listener, SortByFilterButton.Listener {

    /**
     * Starts false; nothing shown here sets it.
     */
    private var isFirstLoad = false
    private var statusButtons: ArrayList<StatusFilterButton>? = null
    /**
     * Read by openFilterScreen, currentName and otherName; calling any of them before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var filterName: String
    private val transformer: Transformer
    private val filterProvider: FilterProvider

    private var assetTypes: List<AssetType>

    private val checkedListener: CheckedListener
    private val clickListener: ClickListener

    private fun setupListeners() {
        val binding = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper

        binding.optionSwitch.setOnCheckedChangeListener(GetAllTasksUseCaseImpl(this))
        binding.assetTypesButton.setOnClickListener(LoadAssetTypesUseCaseImpl(this))
        binding.primaryToggleGroup.addOnButtonCheckedListener(checkedListener)
        binding.secondaryToggleGroup.addOnButtonCheckedListener(clickListener)

        // Example: branchState 60 gives step 135 and branchSeed 7; an odd step throws
        // NullPointerException after all four listeners are already attached.
        val step = branchState + 75
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun openFilterScreen() {
        val first = branchSeed + 1
        branchState = first % 128
        // requireActivity() throws IllegalStateException when detached, unlike the nullable
        // activity used by closeActivity.
        val hostActivity = requireActivity()
        FilterScreenLauncher.launch(hostActivity, filterName)
        val second = branchSeed + 9
        branchState = second % 128
    }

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

    private fun loadStatuses() {
        (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).clearFilter()

        AuthImpersonateUseCase.reset(PriorityCompanion.defaultKey())

        // Statuses are read after clearFilter() and the reset, so applyStatuses sees whatever
        // state those calls left.
        val statuses = (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).filter.statuses
        // A null status list skips applyStatuses, but the views are still refreshed below.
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
        val step = branchState + 5
        branchSeed = step % 128
        if (step % 2 == 0) {
            resetStatusViews()
            dispatch(arrayOf<Any?>(this), 1943981756, -1943981752, System.identityHashCode(this))
            // A SortOrder is fetched on every refresh rather than kept from an earlier call.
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
     * The parameter assetTypes shadows the field: the check below reads this.assetTypes, while
     * findAssetTypeName is given the parameter.
     */
    private fun updateStatusLabel(statuses: List<String>, assetTypes: List<AssetType>) {
        val view: TextView = (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper).assetTypesText
        val text: CharSequence
        // Empty statuses show resource 2131951687; several statuses show 2131953110 formatted with
        // the count, e.g. three statuses pass 3.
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
                    // With no asset type name found for the single status, the label falls back to
                    // the same text used for an empty list.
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
        val step = branchSeed + 19
        branchState = step % 128
        closeActivity()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showSelectionDialog() {
        val fragment: DialogFragment = SelectionDialogFragment(
            filterState() as LoadDefaultCommentsUseCaseImpl, SelectionType.AssetTypes
        )
        // The dialog goes on the activity's fragment manager, so it is tied to the activity rather
        // than to this fragment.
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        fragment.show(supportFragmentManager, SelectionDialogFragment.dialogTag())
        val step = branchSeed + 63
        branchState = step % 128
    }

    private fun currentName(): String {
        val first = branchState + 107
        branchSeed = first % 128
        val name = filterName
        val encoded = byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127)
        // getJumpTapTimeout() shifted right by 16 is 0 for any timeout under 65536 ms, so offset
        // stays at 127.
        val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, null, offset, null, result)
        // Kotlin's != compares by equals, so intern() does not change which resource id is chosen;
        // only the content of the decoded string matters.
        val resId = if (name != (result[0] as String).intern()) 2131952973 else 2131952021
        val string = getString(2131952102, getString(resId))
        return string
    }

    private fun otherName(): String {
        val name = filterName
        val encoded = byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127)
        // MeasureSpec.getSize(0) is 0, so offset is 127, the same value currentName passes for the
        // same bytes.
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

    override fun onFilterChanged() {
        val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
        // reloadFilter runs on the view model's dispatcher inside viewModelScope, so it is
        // cancelled when the view model is cleared, and this method returns before the reload
        // finishes.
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

    override fun onStatusUnchecked(label: String, status: String) {
        val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl

        val statuses = viewModel.filter.statuses

        // Removes from viewModel.filter.statuses in place, so anything holding that list sees the
        // change; a status not in the list is ignored.
        if (statuses != null && statuses.contains(status)) {
            statuses.remove(status)
            val removedStep = branchSeed + 109
            branchState = removedStep % 128
        }

        val step = branchSeed + 41
        branchState = step % 128
    }

    override fun onSortSelected(label: String, value: String) {
        dispatch(arrayOf<Any?>(this, label, value), -1422831958, 1422831968, System.identityHashCode(this))
    }

    private fun applySavedFilter(filter: SaveFilterObj) {
        dispatch(arrayOf<Any?>(this, filter), -597529020, 597529023, System.identityHashCode(this))
    }

    private fun bindViews(binding: ParamsMapper) {
        dispatch(arrayOf<Any?>(this, binding), -605723593, 605723594, System.identityHashCode(this))
    }

    private fun applyFilterState() {
        dispatch(arrayOf<Any?>(this), -1094556232, 1094556237, System.identityHashCode(this))
    }

    companion object {
        // Tables read by decodeString
        private var charTableEnabled = false
        private var decodeChars: CharArray? = null
        private var keyTableEnabled = false
        private var decodeKey = 0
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

        private fun onOpenFilterScreen(fragment: FilterFragment) {
            val first = branchState + 117
            branchSeed = first % 128
            fragment.openFilterScreen()
            val second = branchSeed + 85
            branchState = second % 128
        }

        /**
         * RESULT_CANCELED is set before finish(), because the result is handed back when the
         * activity finishes; closeActivity uses RESULT_OK on the same path.
         */
        private fun cancelAndClose(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val hostActivity = fragment.activity
            if (hostActivity != null) {
                hostActivity.setResult(Activity.RESULT_CANCELED)
                val step = branchSeed + 25
                branchState = step % 128
            }
            // activity is null once the fragment is detached, so the result and the finish are
            // each guarded separately.
            val currentActivity = fragment.activity
            if (currentActivity != null) {
                val step = branchSeed + 11
                branchState = step % 128
                currentActivity.finish()
            }
            return null
        }

        internal fun initDecodeKeys() {
            decodeKeyTable = intArrayOf(-1064112637, 1741903515, -1639481408, -596499339, 1043423431,
                -1595978089, 1408697153, -1206837519, -552378229, -32050805, 1130030259, -227929666, 175204644,
                -2047012898, -921568389, 41583857, 169987895, 1374481604)
        }

        internal fun initDecodeChars() {
            val state = branchState
            val first = state + 123
            branchSeed = first % 128
            decodeChars = charArrayOf('\ub2a4', '\ub290',
                '\ub294', '\ub298', '\ub29f', '\ub29c', '\ub284', '\ub29d', '\ub293', '\ub2bf', '\ub291', '\ub295',
                '\ub2b6', '\ub29e', '\ub29a', '\ub2be', '\ub283', '\ub292', '\ub2b8', '\ub282', '\ub2a0', '\ub29b',
                '\ub2bc', '\ub368', '\ub2b3', '\ub280', '\ub2a2', '\ub2a1', '\ub286', '\ub2b2')
            decodeKey = -855985425
            // Both flags are set only after decodeChars and decodeKey are assigned, so a set flag
            // means the tables are filled.
            charTableEnabled = true
            keyTableEnabled = true
            val second = state + 95
            branchSeed = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
