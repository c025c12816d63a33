package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.viewModels
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import common.ChildFragmentListener
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import common.DetailActionListener
import common.DetailEventListener
import common.DetailPageListener
import common.FragmentDetailViewBinding
import o.GetFavBuildingSkipUseCase
import o.GetMessageDistributionUseCaseImpl
import o.GetSerdyFormUseCase
import o.GetWorkflowUseCaseImpl
import common.Logger
import o.ReadingParams
import o.SetFavBuildingSkipUseCase
import o.UpdateSerdyFormUseCaseImpl
import common.launchWhenViewStarted

class PmTaskDetailFragment :
    DetailsBaseFragment(),
    DetailPageListener,
    DetailActionListener,
    DeleteBarcodeUseCaseImpl,
    GetFavBuildingSkipUseCase,
    AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase,
    ChildFragmentListener,
    AddBarCodeUseCase,
    DetailEventListener {

    private val viewModel: AddMarkupLocationUseCase by viewModels()
    private var binding: FragmentDetailViewBinding? = null

    private fun observeViewModel() {
        val i = 2 % 2
        viewModel.attachmentHelper.attachments().observe(viewLifecycleOwner) { list ->
            updateAttachments(list)
        }

        viewModel.attachmentHelper.taskState().observe(viewLifecycleOwner) { count ->
            if (count!! > 0) {
                val hostActivity = activity
                val seed = (OBSERVER_STRING_DATA[5] + 1).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeObserverString(seed.toShort(), seed.toShort(), seed.toShort(), decoded)
                val baseActivity = if (Class.forName(decoded[0] as String).isInstance(hostActivity)) {
                    hostActivity as BaseActivity?
                } else {
                    null
                }
                baseActivity?.showBanner(getString(2131953045, count), 2131099801, 2131100559, true)
            }
        }
        viewModel.taskFlag.observe(viewLifecycleOwner) {
            if (it!!) {
                viewModel.taskFlagData.value = false
                refreshTask()
            }
        }

        launchWhenViewStarted {
            viewModel.taskActivityFlow.collect(TaskObserverCollector(this@PmTaskDetailFragment))
        }

        viewModel.taskIdLiveData.observe(viewLifecycleOwner) { taskId ->
            if (taskId != null) {
                prepareForTask()
                if (detailFragments == null) {
                    invokeIndirect(arrayOf<Any?>(this, taskId), -405132133, 405132161, System.currentTimeMillis().toInt())
                    ReadingParams.verifyInitialized(detailFragments)
                    if (!accountId.isNullOrEmpty()) {
                        if (!currency.isNullOrEmpty()) {
                            if (binding?.detailsPager?.adapter == null) {
                                setupPager()
                            }
                        }
                    }
                }
                updateTaskViews()
            }
        }
        viewModel.building.observe(viewLifecycleOwner) {
            onBuildingChanged()
        }
        viewModel.readingsError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Logger.d("errorInReadings_message=$message")
                (requireActivity() as BaseActivity).showError(message)
                viewModel.readingsErrorData.value = ""
            }
        }
        viewModel.detailError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Logger.e("errorInDetail=$message")
                (requireActivity() as BaseActivity).showError(message)
                viewModel.detailErrorData.value = ""
            }
        }

        GetMessageDistributionUseCaseImpl.workOrderChanges().observe(viewLifecycleOwner) {
            it ?: return@observe
            loadTask(getTaskIdOrNull())
        }
        GetMessageDistributionUseCaseImpl.statusChanges().observe(viewLifecycleOwner) {
            it ?: return@observe
            loadTask(getTaskIdOrNull())
        }
        GetMessageDistributionUseCaseImpl.assignmentChanges().observe(viewLifecycleOwner) {
            it ?: return@observe
            loadTask(getTaskIdOrNull())
        }
        viewModel.taskUpdated.observe(viewLifecycleOwner, ::onTaskUpdated)

        viewModel.equipment.observe(viewLifecycleOwner) { equipment ->
            equipment ?: return@observe
            val equipmentNameTv = binding?.equipmentNameTv
            val iconType = equipment.assetType?.category?.iconType
            val icon = if (iconType != null) UpdateSerdyFormUseCaseImpl.iconFor(iconType) else 0
            equipmentNameTv?.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                0,
                0,
                0
            )
            showEquipment(
                equipment
            )
        }

        viewModel.taskSaved.observe(viewLifecycleOwner) {
            onTaskSaved()
        }

        viewModel.pendingMarkup.observe(viewLifecycleOwner) {
            it?.let {
                handleMarkup(it)
            }
        }
        viewModel.commentPosted.observe(viewLifecycleOwner) {
            onCommentPosted(getTaskIdOrNull(), it.orEmpty())
        }

        viewModel.selfAssign.observe(viewLifecycleOwner) {
            val currentUser = currentUser()
            assignTask(currentUser?.id)
        }

        viewModel.notePosted.observe(viewLifecycleOwner) {
            onNotePosted(getTaskIdOrNull(), it.orEmpty())
        }
        viewModel.taskChanged.observe(viewLifecycleOwner) {
            refreshTask()
        }
        viewModel.permissionsChanged.observe(viewLifecycleOwner) {
            setEditingEnabled(!ReadingParams.isReadOnly() && !GetWorkflowUseCaseImpl.isWorkflowLocked())
        }
        viewModel.attachmentHelper.uploading().observe(viewLifecycleOwner) {
            if (it!!) {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.show(0)
            } else {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.hide(0)
            }
        }
        viewModel.saving.observe(viewLifecycleOwner) {
            binding?.actionButton?.isEnabled = !it
            if (it!!) {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.show(0)
            } else {
                (invokeIndirect(arrayOf<Any?>(this), -1483540323, 1483540337, System.currentTimeMillis().toInt())
                    as DilatingDotsProgressBar?)?.hide(0)
            }
        }

        viewModel.taskCompleted.observe(viewLifecycleOwner) {
            if (it!! && requireActivity() is TaskDetailActivity) {
                taskListener?.onTaskCompleted()
            }
        }

        buildingViewModel.selectedBuilding.observe(viewLifecycleOwner) { building ->
            if (building != null) {
                currency = building.currency
                accountId = building.accountId
                if (loadedTaskId != null) {
                    if (binding?.detailsPager?.adapter == null) {
                        setupPager()
                    }
                }
            }
        }

        viewModel.imagePreview.observe(viewLifecycleOwner) { pair ->
            val images = pair.first
            val position = pair.second
            if (images.isNotEmpty()) {
                previewLauncher.launch(
                    AttachmentsPreviewCarouselActivity.PreviewArgs(images as ArrayList<ImageModel>, false, false, position),
                    null
                )
            }
        }

        uploadViewModel.uploadResult.observe(viewLifecycleOwner) { pair ->
            val expectedCount = pair.first
            val uploaded = pair.second
            if (expectedCount > 0) {
                if (expectedCount != uploaded.size && requireActivity() is TaskDetailActivity) {
                    (requireActivity() as TaskDetailActivity).showWarning(getString(2131953043))
                }
                val taskViewModel = viewModel
                val attachments = taskViewModel.attachmentHelper.attachments().value
                    as ArrayList<Pair<Attachment, GetSerdyFormUseCase>>
                // Copy the uploaded file locations onto the matching attachments and mark them as no longer uploading.
                if (uploaded.isNotEmpty()) {
                    attachments.forEachIndexed { index, entry ->
                        val match = uploaded.firstOrNull { it?.id == (entry.first as AttachmentModel).id }
                        if (match != null) {
                            val model = AttachmentModel(entry.first)
                            model.url = match.url
                            model.localPath = match.localPath
                            model.thumbnail = match.thumbnail
                            attachments[index] = Pair(model, GetSerdyFormUseCase.NOT_UPLOADING)
                        }
                    }
                }
                taskViewModel.attachmentHelper.setAttachments(attachments)
            }
        }

        // Control-flow counter; an odd value aborts with a NullPointerException.
        val next = flowCounter + 25
        flowCounterRemainder = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var flowCounterRemainder = 0
        private var flowCounter = 0

        private val OBSERVER_STRING_DATA = byteArrayOf()
        private const val OBSERVER_STRING_SEED = 146

        // Rebuilds an encoded string from OBSERVER_STRING_DATA and stores it in out[0].
        private fun decodeObserverString(lengthSeed: Short, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            var current = valueSeed * 3 + 99
            val lengthShift = lengthSeed * 4
            val data: ByteArray? = OBSERVER_STRING_DATA
            var index = 4 - indexSeed * 4
            val result = ByteArray(68 - lengthShift)
            val last = 67 - lengthShift
            var position: Int
            if (data == null) {
                var nextIndex = index
                position = 0
                nextIndex++
                current = index + last - 1
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val delta = data!![index]
                index++
                current = current + delta - 1
            }
        }
    }
}
