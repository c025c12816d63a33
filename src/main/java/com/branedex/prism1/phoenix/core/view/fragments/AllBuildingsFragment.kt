/*
 * Shows a full-screen dialog that lists buildings from the view model and lets the user search,
 * tick buildings one by one or all at once, and confirm. The choice lives in two companion-object
 * sets that outlive any one instance, so every path that leaves the screen clears them. onAttach
 * requires the host to implement the sheet listener. onViewCreated builds the list, observes the
 * buildings and wires the search and buttons. Confirming writes both sets to
 * BuildingSelectionStore, changes the reload trigger, tells the host and dismisses.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branedex.prism1.R
import binding.FragmentAllBuildingListBinding
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import com.branedex.prism1.phoenix.core.view.adapters.AllBuildingsListAdapter
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog

import java.util.UUID

import common.AllBuildingSheetListener
import common.AllBuildingsViewModel
import common.AutoClearedValue
import common.BuildingSelectionStore
import common.ListDividerDecoration
import common.collectCheckedIds

import common.BindingInflater
import o.Logging
import o.getPerformedById

import org.koin.androidx.viewmodel.ext.android.viewModel

class AllBuildingsFragment : BaseExpandedDialogFragment(), AllBuildingsListAdapter.SelectionListener,
        TextWatcher {

    // A new adapter for each view (set in onViewCreated), dropped with the view.
    private var adapter: AllBuildingsListAdapter by AutoClearedValue(this, null)
    /**
     * Assigned in onCreateView and, like the adapter, held through AutoClearedValue tied to this
     * fragment.
     */
    private var binding: FragmentAllBuildingListBinding by AutoClearedValue<FragmentAllBuildingListBinding>(this, null)
    private val viewModel: AllBuildingsViewModel by viewModel()
    private var listener: AllBuildingSheetListener? = null
    private var progressBar: DilatingDotsProgressBar? = null
    /**
     * Set by the first adapter onChanged, so the jump to the current building happens once per
     * instance and later data changes keep the user's scroll position.
     */
    private var scrolledToCurrent: Boolean = false
    private var currentBuildingId: String? = null

    companion object {
        /**
         * Static, so one pair of sets is shared by every instance; LinkedHashSet keeps insertion
         * order, which the list saved in confirmSelection follows.
         */
        var selectedBuildingIds: MutableSet<String> = LinkedHashSet()
        var checkedItemIds: MutableSet<String> = LinkedHashSet()

        // Falls back to the first position when the building is not in the list.
        @JvmStatic
        fun indexOfBuilding(buildingId: String?, buildings: List<BuildingObject?>): Int {
            // Linear scan for the first match, e.g. ids [a, b, c] with "b" gives 1 and "z" gives
            // 0; a null element has a null id, so it matches a null buildingId.
            for (index in buildings.indices) {
                if (buildings[index]?.id == buildingId) {
                    return index
                }
            }
            return 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenFilterSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate<FragmentAllBuildingListBinding>(inflater,
                R.layout.fragment_all_building_list, container)
        // Ties data-bound observers to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AllBuildingsListAdapter(requireContext(), this, ArrayList())
        binding.buildingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.buildingsList.itemAnimator = getPerformedById()
        binding.buildingsList.addItemDecoration(ListDividerDecoration(binding.buildingsList.context))
        binding.buildingsList.adapter = adapter
        progressBar = binding.progressBar
        // Each emission replaces the adapter's list, rechecks the select-all mark against the full
        // store and hides the progress shown at the end of this method.
        viewModel.buildings.observe(viewLifecycleOwner) { buildings ->
            adapter.updateBuildings(buildings)
            updateSelectAllCheck(selectedBuildingIds.size)
            showLoading(false)
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (!scrolledToCurrent) {
                    scrolledToCurrent = true
                    binding.buildingsList.scrollToPosition(indexOfBuilding(currentBuildingId, adapter.filteredBuildings))
                }
            }
        })
        binding.searchInput.addTextChangedListener(this)
        // Leaves without saving anything to the store.
        binding.closeButton.setOnClickListener {
            selectedBuildingIds.clear()
            checkedItemIds.clear()
            dismiss()
        }
        binding.selectAllLayout.setOnClickListener { toggleSelectAll() }
        binding.doneButton.setOnClickListener { confirmSelection() }
        showLoading(true)
    }

    /**
     * Clears before super so the next instance opens with nothing selected.
     */
    override fun onDestroyView() {
        selectedBuildingIds.clear()
        checkedItemIds.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AllBuildingSheetListener; otherwise the cast failure is logged
        // and rethrown with a clearer message.
        listener = try {
            context as AllBuildingSheetListener
        } catch (e: ClassCastException) {
            Logging.root.e(e)
            throw ClassCastException("$context must implement AllBuildingSheetListener")
        }
    }

    override fun onSelectionChanged() {
        // Only the count text changes here; the select-all mark is refreshed when the buildings
        // are re-emitted.
        updateCount(selectedBuildingIds.size)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The fragment is its own TextWatcher and only this callback acts; the adapter's Filter
        // does the matching.
        adapter.filter.filter(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    private fun updateCount(count: Int) {
        binding.selectedCountText.text =
                getString(R.string.all_buildings_count, count)
    }

    override fun afterTextChanged(s: Editable) {}

    fun showLoading(show: Boolean) {
        if (show) {
            progressBar?.show(0)
        } else {
            progressBar?.hide(0)
        }
    }

    // The check mark is shown only when every building is selected.
    private fun updateSelectAllCheck(selectedCount: Int) {
        // Compares against every stored building, not the filtered list, so with 5 buildings
        // stored the mark shows only when all 5 ids are selected.
        binding.selectAllCheck.isVisible = selectedCount == BuildingSelectionStore.allBuildings().size
    }

    private fun toggleSelectAll() {
        // A visible mark means everything is selected, so this branch deselects all and restores
        // the normal style.
        if (binding.selectAllCheck.isVisible) {
            checkedItemIds.clear()
            adapter.notifyDataSetChanged()
            selectedBuildingIds.clear()
            // Runs after selectedBuildingIds is emptied, so collectCheckedIds works from an empty
            // selection together with the adapter's check state.
            checkedItemIds.addAll(collectCheckedIds(adapter.buildings, selectedBuildingIds, adapter.checkState))
            adapter.notifyDataSetChanged()
            updateCount(BuildingSelectionStore.allBuildings().size)
            binding.selectAllLayout.setBackgroundResource(R.drawable.home_select_all_background)
            context?.resources?.let { resources ->
                binding.selectAllText.setTextColor(resources.getColor(R.color.home_select_all_text_normal, null))
            }
            binding.selectAllText.setTypeface(null, Typeface.NORMAL)
            binding.selectAllCheck.isVisible = false
        } else {
            checkedItemIds.clear()
            // Every loaded building is checked, but only the buildings left by the current search
            // are selected, so a search narrows select-all.
            checkedItemIds.addAll(adapter.buildings.map { it.id })
            adapter.notifyDataSetChanged()
            selectedBuildingIds.clear()
            selectedBuildingIds.addAll(adapter.filteredBuildings.map { it.id })
            adapter.notifyDataSetChanged()
            updateCount(BuildingSelectionStore.allBuildings().size)
            context?.resources?.let { resources ->
                binding.selectAllLayout.setBackgroundColor(resources.getColor(R.color.home_select_all_background_selected, null))
            }
            context?.resources?.let { resources ->
                binding.selectAllText.setTextColor(resources.getColor(R.color.home_select_all_text_selected, null))
            }
            binding.selectAllText.setTypeface(null, Typeface.BOLD)
            binding.selectAllCheck.isVisible = true
        }
        // Overrides the counts set above with the real size of the selection.
        updateCount(selectedBuildingIds.size)
    }

    private fun confirmSelection() {
        // An empty selection shows a warning and keeps the dialog open.
        if (selectedBuildingIds.size == 0) {
            baseActivityOrNull()?.showAlertDialog(
                    AlertMessageDialog.DialogType.BuildingSelectionWarningOnline, "", "", null)
            return
        }
        // Clears the store first so nothing from an earlier save survives, then saves both sets.
        BuildingSelectionStore.clear()
        BuildingSelectionStore.saveCheckedIds(checkedItemIds)
        BuildingSelectionStore.saveSelectedIds(selectedBuildingIds.toMutableList())
        // A new random string each time, so the trigger gets a value different from any earlier
        // one and the data reloads even when the selection is unchanged.
        viewModel.dataLoader.reloadTrigger.value = UUID.randomUUID().toString()
        // Called after the store is written, so the host reads the new selection; dismissing then
        // clears the sets in onDestroyView.
        listener?.onBuildingsSelected()
        dismiss()
    }

}
