package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.branedex.kmm.network.model.BarcodeModel
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import java.util.ArrayList
import java.util.UUID
import shared.BarcodeInput
import shared.BarcodeSelection
import o.DeleteLaborRateListUseCaseImpl
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import shared.LabelHolder
import shared.MessageDialog
import o.ReadingParams
import shared.ResultRegistry
import shared.ScanResultHandler
import o.SetLastRefreshTime
import shared.ViewBinder

// Fragment for creating equipment; it can be started with a barcode to add.
class CreateEquipmentFragment : BaseFragment(), BarcodeInput.Listener,
    ScanResultHandler,
    MessageDialog.Callback, GetFavBuildingSkipUseCase,
    GetFavBuildingSkipUseCaseImpl {

    private var selectedBarcodes: List<String> = mutableListOf()
    private lateinit var resultRegistry: ResultRegistry<CameraActivity.Request>
    private var pendingBarcode: String? = null
    private lateinit var filterBinder: ViewBinder
    private lateinit var descLabels: LabelHolder
    private lateinit var metaLabels: LabelHolder
    private lateinit var searchBinder: ViewBinder

    override fun onResume() {
        super.onResume()
        // Skipped while the fragment is not attached to an activity.
        activity?.let {
            SetLastRefreshTime.applyTo(it)
        }
    }

    /**
     * Blank barcodes are ignored. Each accepted barcode gets a new random id, so adding the same
     * string twice creates two separate models.
     */
    override fun addBarcode(newBarcode: String) {
        if (newBarcode.isNotEmpty()) {
            val id = UUID.randomUUID().toString()
            // One-slot out-array that decodeBytes fills; the cast below throws if the slot is not
            // left holding a String.
            val decoded = arrayOfNulls<Any>(1)
            decodeBytes(byteArrayOf(-122, -114, -120, -117, -116, -119, -124, -112), null, 127 - Color.green(0), null, decoded)
            val model = BarcodeModel(id, newBarcode, (decoded[0] as String).intern(), null, false, null)
            // the use case is looked up through the dispatcher
            (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl).addBarcode(model)
        }
    }

    private fun refreshSelection() {
        ReadingParams.ensureViewModelStore(null)
        ReadingParams.sendBalanceBroadcast(arrayOf<Any?>(null), 269603011, -269603011, System.currentTimeMillis().toInt())
        ReadingParams.reset(null)
        // Passes a copy, so later changes to that list do not reach selectedBarcodes.
        BarcodeSelection.setBarcodes(ArrayList(selectedBarcodes))
    }

    companion object {
        /**
         * A null barcodeToAdd is still stored under "Barcode_To_Add", so the key is always present
         * in the arguments.
         */
        fun newInstance(barcodeToAdd: String?): CreateEquipmentFragment {
            return CreateEquipmentFragment().apply {
                arguments = Bundle().apply {
                    putString("Barcode_To_Add", barcodeToAdd)
                }
            }
        }

        @JvmStatic
        private fun showLabels(os: Array<Any?>): Any? {
            // Expects the fragment as the first element of os.
            val fragment = os[0] as CreateEquipmentFragment
            fragment.applySort(fragment.sortState().content)
            fragment.sortState().messageLayout.primaryView.setVisibility(View.GONE)
            fragment.sortState().messageLayout.secondaryView.setVisibility(View.GONE)
            fragment.sortState().messageLayout.messageText.text = fragment.getString(2131951675)
            return null
        }
    }
}
