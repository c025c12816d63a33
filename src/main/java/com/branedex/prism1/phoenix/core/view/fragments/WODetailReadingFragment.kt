/*
 * Shows the readings of one work order in a tab's recycler list and saves edits to them. The work
 * order id comes in through the arguments set by newInstance, is read in onCreateView, and must be
 * present by onViewCreated, which attaches the adapter and observes the view model's readings.
 * Each observed id and value pair updates the matching entry in readingModels and refreshes its
 * row, while value changes reported through the ReadingListener are saved through the view model
 * on the IO dispatcher.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.network.model.ReadingModel
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.entity.ReadingTypeFields
import com.branedex.prism1.phoenix.core.view.adapters.ReadingsAdapter
import com.branedex.prism1.phoenix.core.view.adapters.expandable.LinearLayoutManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.LoaderUtils
import binding.ReadingBinding
import common.AutoClearedValue as ReadingsAdapterDelegate
import o.ReadingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WODetailReadingFragment: TabRecyclerFragment<ReadingBinding>(), LoaderUtils.ReadingListener {

    private var workOrderId: String? = null

    /**
     * The delegate is given this fragment and a factory that builds the adapter, passing this
     * fragment and the WODetailReading field set.
     */
    private var readingsAdapter by ReadingsAdapterDelegate(this) {
        ReadingsAdapter(requireContext(), this, ReadingTypeFields.WODetailReading)
    }
    private val readingsViewModel by viewModel<ReadingsViewModel>()
    private val readingModels = arrayListOf<ReadingModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here so the id is set before the check in onViewCreated; it is null if the fragment
        // was created without newInstance arguments.
        workOrderId = arguments?.getString(ARG_WORKORDER_ID)
        binding = DataBindingUtil.inflate(inflater, R.layout.reading, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast, since saving a reading needs the work order id.
        if(workOrderId == null) {
            throw IllegalArgumentException("workOrderId is required")
        }
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(activity)
        binding.recyclerView.adapter = readingsAdapter
        readingsViewModel.readings.observe(viewLifecycleOwner) {
            updateReading(this, it)
        }
    }

    override fun onValueChanged(
        readingId: String,
        value: Double?,
        assetId: String?,
        assetType: String?
    ) {
        // Copied to a local so the null check still holds inside the coroutine; with no id the
        // change is dropped.
        val orderId = workOrderId
        if (orderId != null) {
            readingsViewModel.viewModelScope.launch (Dispatchers.IO) {
                readingsViewModel.saveReading(assetId, readingId, value, orderId)
            }
        }
    }

    override fun onLoadStart() { }

    override fun onLoadEnd() { }

    companion object {
        private const val ARG_WORKORDER_ID = "WORK_ORDER_ID"

        /**
         * For example, newInstance("42") stores "42" under WORK_ORDER_ID for onCreateView to read.
         */
        fun newInstance(workorderId: String) = WODetailReadingFragment().also {
            it.arguments = Bundle().apply {
                putString(ARG_WORKORDER_ID, workorderId)
            }
        }

        /**
         * Example: for pair ("r2", 4.5) with models r1 and r2, the second model's value becomes
         * 4.5 and row 1 is refreshed.
         */
        private fun updateReading(fragment: WODetailReadingFragment, pair: Pair<String, Double>) {
            // If no model has the pair's id, index stays 0 and row 0 is refreshed with no value
            // changed.
            var index = 0
            for (model in fragment.readingModels) {
                if (pair.first == model.id) {
                    model.value = pair.second
                    index = fragment.readingModels.indexOf(model)
                    break
                }
            }
            fragment.readingsAdapter.notifyItemChanged(index)
        }

    }
}
