package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import shared.ComponentLifecycle
import shared.FieldListAdapter
import shared.FormListener
import shared.ItemPickListener
import shared.LazyDelegate
import shared.LifecycleLaunch
import shared.OptionDefaults
import shared.OptionListAdapter
import shared.ScanListener
import shared.SelectedBuilding
import shared.UserBuildings
import shared.ViewBindingDelegate
import shared.VisibilityUtils

class CreateEquipmentFragment : BaseFragment(),
    FieldListAdapter.Listener,
    FormListener,
    OptionListAdapter.Listener,
    ItemPickListener,
    ScanListener {

    private var barcodeToAdd: String? = null
    private var selectedValue: String? = null
    private val optionListAdapterDelegate: LazyDelegate
    private val viewModelDelegate: LazyDelegate
    private val bindingDelegate: ViewBindingDelegate

    // Uses the building already stored in the form, otherwise the user's default building.
    private fun setUpBuilding(user: CurrentUser?) {
        val savedId = viewModel.buildingId.value()
        val id = if (!savedId.isNullOrEmpty()) {
            viewModel.buildingId.value()
        } else if (user != null) {
            UserBuildings.defaultBuildingId(user)
        } else {
            null
        }
        SelectedBuilding.update(id)
        val currentBuildingId = SelectedBuilding.currentId()
        // A null or empty id leaves the form's building unchanged; an empty saved id falls back to
        // the user's default above.
        if (currentBuildingId?.isNotEmpty() == true){
         selectBuilding(currentBuildingId)
        }
    }
    private fun selectBuilding(id: String?) {
        SelectedBuilding.update(id)
        // The request reads the id stored on the line above, so this step must follow that update.
        viewModel.request.setBuildingId(SelectedBuilding.currentId())
        viewModel.buildingId.update(id)
        buildingsViewModel.selectedBuildingId.update(id)
    }

    // While loading, the shimmer placeholder replaces the content.
    private fun setContentVisible(z: Boolean) {
        binding.shimmerLayout.visibility = if(z) View.VISIBLE else View.GONE
        // The shimmer is only started while it is shown; true means loading, which also hides the
        // actions.
        if(z) {
            binding.shimmerLayout.startShimmer()
        }
        binding.contentView.visibility = if(z) View.GONE else View.VISIBLE
        binding.actionsView.visibility = if(!z) View.VISIBLE else View.GONE

    }

    private fun setUpAdapters() {
        binding.fieldsRecyclerView.adapter = fieldListAdapter
        // Scroll state is restored only once this adapter has items, not into an empty list.
        fieldListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.fieldsRecyclerView.layoutManager = object : LinearLayoutManager(context) {}
        binding.optionsRecyclerView.adapter = optionListAdapter
        val adapter = optionListAdapter
        // Clearing first keeps repeated setup from duplicating the default options.
        adapter.items.clear()
        adapter.items.addAll(OptionDefaults.options)
        adapter.refresh()
    }

    private fun loadBuildingName() {
        binding.progressView.show(0)
        viewModel.apply {
            buildingEnabled.post(true)
            floorEnabled.post(true)
            spaceEnabled.post(true)
        }
        LifecycleLaunch.launchWhen(viewLifecycleOwner, ComponentLifecycle.State.CREATED) {
            // Reuses the cached building list when it was loaded before.
            val buildings = if (buildingsViewModel.lastLoaded.value() != null) {
                val cached = buildingsViewModel.buildings
                // Posting the cached list lets buildingsState observers see it without a new
                // fetch.
                buildingsViewModel.buildingsState.post(cached)
                cached
            } else {
                buildingsViewModel.fetchBuildings(null)
            }
            // With no matching building the name stays unshown, but the container is still made
            // visible and the progress hidden.
            val findName = buildings.find { data -> data.id == viewModel.buildingId.value() }?.name
            findName?.let {
                showBuildingName(it)
            }
            binding.buildingContainer.visibility = VisibilityUtils.visibleIf(true)
            binding.progressView.hide(0)
        }
    }

    companion object{
        fun newInstance(it: String):CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val bundle = Bundle()
            // The barcode is stored under "Barcode_To_Add"; readers of these arguments must use
            // the same key.
            bundle.putString("Barcode_To_Add",it)
            fragment.arguments = bundle
            return fragment
        }
    }

}
