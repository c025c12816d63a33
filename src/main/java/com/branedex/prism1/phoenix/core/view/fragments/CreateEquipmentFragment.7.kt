package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.network.model.EquipmentModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import kotlinx.coroutines.launch
import o.endCheck
import o.getActivityResultRegistry
import shared.AssetTypeFieldClickListener
import shared.AttachmentsAdapter
import shared.AttachmentsButtonClickListener
import shared.BackButtonClickListener
import shared.BarcodeFieldClickListener
import shared.BarcodeScanListener
import shared.BindingDelegate
import shared.BuildingFieldClickListener
import shared.BuildingPickerListener
import shared.CameraButtonClickListener
import shared.CancelButtonClickListener
import shared.CategoryFieldClickListener
import shared.CreateEquipmentViewModel
import shared.CriticalSwitchListener
import shared.DebugLog
import shared.DependencyHolder
import shared.FloorFieldClickListener
import shared.GalleryButtonClickListener
import shared.InstallDateFieldClickListener
import shared.PriorityFieldClickListener
import shared.SaveButtonClickListener
import shared.ScanButtonClickListener
import shared.SelectionDialog
import shared.SpaceFieldClickListener
import shared.SpacePickerListener
import shared.SpacesUseCase

class CreateEquipmentFragment : BaseFragment(), SelectionDialog.Listener, BarcodeScanListener,
    AttachmentsAdapter.Listener,
    BuildingPickerListener, SpacePickerListener {

    private var barcode: String? = null
    private var pendingBarcode: String? = null
    private val messageAudienceHolder: DependencyHolder
    private val materialTemplatesHolder: DependencyHolder
    private val binding: BindingDelegate
    private val resultRegistry: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.PreviewRequest>
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedIds: List<String>

    companion object {
        fun newInstance(barcode: String) =
            CreateEquipmentFragment().apply {
                // Fragment arguments survive recreation, so the barcode is passed here instead of
                // through a constructor.
                arguments = Bundle().apply {
                    putString("Barcode_To_Add", barcode)
                }
            }

        @JvmStatic
        private fun onSaveClicked(fragment: CreateEquipmentFragment) {
            // Nothing is sent while the form is invalid. The loading state is shown before save()
            // starts, so the spinner is already up when save() runs.
            if (fragment.isFormValid()) {
                fragment.showLoading(true)
                (dispatch(arrayOf<Any?>(fragment), -84044775, 84044781,
                    System.identityHashCode(fragment)) as CreateEquipmentViewModel).save()
            }
        }

        @JvmStatic
        private fun onCameraClicked(fragment: CreateEquipmentFragment) {
            fragment.openCamera()
        }

        @JvmStatic
        private fun onGalleryClicked(fragment: CreateEquipmentFragment) {
            fragment.openGallery()
        }

        @JvmStatic
        private fun onScanClicked(fragment: CreateEquipmentFragment) {
            fragment.scanBarcode()
        }

        // Switch state maps to criticality 1 (on) or 0 (off)
        @JvmStatic
        private fun onCriticalChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val isChecked = args[1] as Boolean
            // The view model lookup is keyed by the fragment's identity hash, as in onSaveClicked
            // and loadAll, so all three reach the same CreateEquipmentViewModel.
            val model: EquipmentModel = (dispatch(arrayOf<Any?>(fragment), -84044775, 84044781,
                System.identityHashCode(fragment)) as CreateEquipmentViewModel).equipment
            model.criticality = if (isChecked) 1 else 0
            return null
        }

        @JvmStatic
        private fun onAttachmentsClicked(fragment: CreateEquipmentFragment) {
            fragment.openAttachments()
        }

        @JvmStatic
        private fun onBuildingClicked(fragment: CreateEquipmentFragment) {
            // The number inside the array and the last argument are equal in every field handler
            // here.
            dispatch(arrayOf<Any?>(fragment, 1), -707768982, 707768984, 1)
        }

        @JvmStatic
        private fun onFloorClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 2), -707768982, 707768984, 2)
        }

        // Unlike its sibling handlers, this one takes its fragment as args[0] and always returns
        // null.
        @JvmStatic
        private fun onSpaceClicked(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            dispatch(arrayOf<Any?>(fragment, 3), -707768982, 707768984, 3)
            return null
        }

        @JvmStatic
        private fun onCategoryClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 4), -707768982, 707768984, 4)
        }

        @JvmStatic
        private fun onAssetTypeClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 5), -707768982, 707768984, 5)
        }

        @JvmStatic
        private fun onPriorityClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 6), -707768982, 707768984, 6)
        }

        @JvmStatic
        private fun onBackClicked(fragment: CreateEquipmentFragment) {
            fragment.navigateBack()
        }
    }

    /**
     * Each listener holds a reference to this fragment.
     */
    private fun bindClickListeners() {
        viewBinding().buildingField.setOnClickListener(BuildingFieldClickListener(this))
        viewBinding().floorField.setOnClickListener(FloorFieldClickListener(this))
        viewBinding().spaceField.setOnClickListener(SpaceFieldClickListener(this))
        viewBinding().categoryField.setOnClickListener(CategoryFieldClickListener(this))
        viewBinding().criticalSwitch.setOnCheckedChangeListener(CriticalSwitchListener(this))
        viewBinding().assetTypeField.setOnClickListener(AssetTypeFieldClickListener(this))
        viewBinding().priorityField.setOnClickListener(PriorityFieldClickListener(this))
        viewBinding().cameraButton.setOnClickListener(CameraButtonClickListener(this))
        viewBinding().galleryButton.setOnClickListener(GalleryButtonClickListener(this))
        viewBinding().scanButton.setOnClickListener(ScanButtonClickListener(this))
        viewBinding().attachmentsButton.setOnClickListener(AttachmentsButtonClickListener(this))
        viewBinding().saveButton.setOnClickListener(SaveButtonClickListener(this))
        viewBinding().cancelButton.setOnClickListener(CancelButtonClickListener(this))
        viewBinding().barcodeField.setOnClickListener(BarcodeFieldClickListener(this))
        viewBinding().installDateField.setOnClickListener(InstallDateFieldClickListener(this))
        viewBinding().toolbar.backButton.setOnClickListener(BackButtonClickListener(this))
    }

    private fun loadAll(buildingId: String) {
        // This timestamp marks the start of the loads so their duration can be read from the log.
        DebugLog.log("loadAllApis_start_time=${System.currentTimeMillis()}")
        val viewModel = dispatch(arrayOf<Any?>(this), -84044775, 84044781,
            System.identityHashCode(this)) as CreateEquipmentViewModel
        // All three loading flags are raised before any request starts, so the spinners show even
        // if a request answers very fast.
        viewModel.spacesLoading.update(true)
        viewModel.floorsLoading.update(true)
        viewModel.assetTypesLoading.update(true)
        (dispatch(arrayOf<Any?>(this), -1966137583, 1966137596,
            System.identityHashCode(this)) as SpacesUseCase).load(buildingId)

        // Floors are requested for this one building only, wrapped as a single-element list.
        messageAudience().loadFloors(listOf(buildingId)) { floors: List<BuildingFloor> ->
            lifecycleScope.launch(endCheck.write()) {
            }
        }

        // decodeString writes its result into slot 0 of this one-slot array, and the cast below
        // assumes it is a String. Color.alpha(0) is 0, so the third argument is 127.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(-118, -119, -120, -121, -122, -123, -124, -125, -126, -126, -127),
            null, Color.alpha(0) + 127, null, decoded)
        loadMaterialTemplates().load(getString(2131951687), (decoded[0] as String).intern()) { assetTypes: List<AssetType>? ->
            lifecycleScope.launch(endCheck.write()) {
            }
        }
    }

}
