package com.branedex.prism1.phoenix.core.view.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.kmm.network.model.SpaceModel
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.util.UUID
import o.AttachmentStore
import o.BindingHolder
import o.DeleteLaborRateListUseCaseImpl
import o.EquipmentActionsListener
import o.EquipmentDetailsAdapter
import o.EquipmentItemsAdapter
import o.FilterUseCaseAccess
import o.GetCommentListUseCase
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import o.ReadingParams
import o.ViewPropertyTransition
import o.endCheck
import o.getActivityResultRegistry
import o.getTotalLaborCost
import o.getTotalLaborCostCurrency
import o.isFinite

class CreateEquipmentFragment : BaseFragment(), EquipmentDetailsAdapter.Listener,
    EquipmentActionsListener, EquipmentItemsAdapter.Listener,
    GetFavBuildingSkipUseCase, GetFavBuildingSkipUseCaseImpl {

    private lateinit var bindingHolder: BindingHolder
    private lateinit var filterAccess: FilterUseCaseAccess
    private var attachmentId: String? = null
    private var barcodeId: String? = null
    private lateinit var cameraLauncher: getActivityResultRegistry<CameraActivity.Args>
    private lateinit var attachmentsLauncher: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.Args>


    private fun loadAttachment(id: String) {
        val p1 = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl)
        val p2 = { attachmentModel: AttachmentDataObject?, attachmentItem: Attachment? ->
            AttachmentStore.removePending(attachmentModel?.id)

            if (attachmentModel?.uri == null) {
                // The load task runs only for an attachment that has no local uri yet.
                val owner = this as getTotalLaborCost
                isFinite.RemoteActionCompatParcelizer(
                    getTotalLaborCostCurrency.RemoteActionCompatParcelizer(owner.lifecycle),
                    endCheck.IconCompatParcelizer(),
                    null,
                    AttachmentLoadTask(attachmentModel, this, null),
                    2
                )
            }
            Unit
        }
        p1.fetchAttachment(id, p2)
    }


    public override fun onCommentsLoaded(comments: List<GetCommentListUseCase>) {
        (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl)
            .updateComments(comments)
    }

    private fun removeAttachment(id: String?) {
        val f1: (AttachmentDataObject) -> Boolean = { it.id == id }
        var p1 = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl)
        val p2 = mutableListOf<AttachmentDataObject>()
        p2.addAll(p1.attachmentList.write().orEmpty())
        if (id != null) {
            val function1: (AttachmentDataObject) -> Boolean = f1
            // The list is a copy of the current attachments, so the filter never edits the stored
            // list directly; a null id removes nothing, but the copy is still written back.
            p2.removeIf { updateRoleRequestModel: AttachmentDataObject ->
                function1(updateRoleRequestModel)
            }
        }
        p1.attachmentUpdates.write(p2)
        // A null id matches a pending entry whose id is also null.
        val p5 = AttachmentStore.pendingAttachments().find { it.id == id }
        if (p5 != null) {
            val uri: Uri? = p5.uri
            val fileName = p5.fileName
            val owner = this as getTotalLaborCost
            // Only attachments still held in the pending store get the removal task, which needs
            // the local uri and file name.
            isFinite.RemoteActionCompatParcelizer(
                getTotalLaborCostCurrency.RemoteActionCompatParcelizer(owner.lifecycle),
                endCheck.IconCompatParcelizer(),
                null,
                AttachmentRemovalTask(uri, fileName, this, null),
                2
            )

            // The entry is dropped from the pending store so a later lookup for the same id starts
            // no second removal.
            AttachmentStore.removePending(p5.id)
        }
        // The selection is cleared even when nothing matched the id.
        attachmentId = null
    }

    private fun openCamera() {
        cameraLauncher.write(
            CameraActivity.Args(
                CameraActivity.Source.CreateEquipment
            ), null

        )
    }

    public override fun onDismiss() {

        handleDismiss()
    }

    public override fun onCameraRequested() {
        openCamera()

    }

    companion object {

        fun newInstance(barcodeId: String?): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val args = Bundle()
            // A null barcode id is stored as a null string under this key.
            args.putString("Barcode_To_Add", barcodeId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun applySpace(space: Space?) {
        // The floor id is preferred; the space id is used when there is none.
        space?.floorId?.let { ReadingParams.updateLocationId(it) }
            ?: ReadingParams.updateLocationId(space?.id)
        ReadingParams.dispatch(
            arrayOf<Any?>(space?.id),
            269603011,
            -269603011,
            System.currentTimeMillis().toInt()
        )
        // A placeholder space with a random id is created when the equipment has none, so
        // setSpaceId below has an object to write into.
        if ((dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl).equipment.space == null) {
            (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).equipment.space = SpaceModel(
                UUID.randomUUID().toString()
            )
        }
        // A null space leaves the field showing no name.
        binding().spaceValue.setText(space?.name)
        (dispatch(
            arrayOf<Any?>(this),
            -84044775,
            84044781,
            System.identityHashCode(this)
        ) as DeleteLaborRateListUseCaseImpl).equipment.setSpaceId(space?.id)
    }

    public override fun onAttachmentSelected(attachment: AttachmentDataObject) {
        // Stored before onAttachmentChanged runs so that handler sees the new selection.
        attachmentId = attachment.id
        onAttachmentChanged()
    }

    public override fun onBarcodeScanned(barcode: Barcode) {
        // Only the barcode value goes into the dialog request, so the id is kept in this field for
        // when the dialog is answered.
        barcodeId = barcode.id
        dispatch(
            arrayOf<Any?>(this, AlertMessageDialog.Type.DeleteBarcode, barcode.value),
            2090317544,
            -2090317534,
            System.identityHashCode(this)
        )
    }

    public fun setAssetType(assetType: AssetTypeObject) {
        (binding()).assetTypeError.setVisibility(
            View.GONE
        )
        (binding()).assetTypeValue.setText(assetType.name)
        (dispatch(
            arrayOf<Any?>(this),
            -84044775,
            84044781,
            System.identityHashCode(this)
        ) as DeleteLaborRateListUseCaseImpl).equipment.setAssetTypeId(assetType.id)
    }

    public fun setCategory(category: CategoryObject) {
        (binding()).categoryError.setVisibility(
            View.GONE
        )
        // Choosing a different category clears the asset type id and its shown name; picking the
        // same category again keeps them.
        if ((dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).selectedCategory?.id != category.id
        ) {
            (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).equipment.setAssetTypeId(null)
            (binding()).assetTypeValue.setText("")
        }
        (binding()).categoryValue.setText(category.name)
        (dispatch(
            arrayOf<Any?>(this),
            -84044775,
            84044781,
            System.identityHashCode(this)
        ) as DeleteLaborRateListUseCaseImpl).selectedCategory = category
    }

    public override fun onAttachmentPreview(item: AttachmentDataObject) {
        val listOfIds = ArrayList<String>()
        val data = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl).equipment
        val p1 = data.attachments ?: ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver
        for (attachmentModel: AttachmentModel in p1) {
            val p3 = attachmentModel.id
            if (p3 != null) {
                listOfIds.add(p3)
            }
        }
        // An item without an id opens no preview.
        item.id?.let { id ->
            val launcher = attachmentsLauncher
            val images: ArrayList<ImageModel> = (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).previewImages()
            // indexOfFirst gives -1 when no preview image has this id, and that value goes to the
            // carousel unchanged.
            val index = (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).previewImages().indexOfFirst {
                it.id == id
            }
            val previewArgs = AttachmentsPreviewCarouselActivity.Args(
                images,
                true,
                true,
                index
            )

            launcher.write(
                previewArgs,
                null
            )
        }
    }
}
