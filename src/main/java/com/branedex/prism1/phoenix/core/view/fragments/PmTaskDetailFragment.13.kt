package com.branedex.prism1.phoenix.core.view.fragments

import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import common.AssigneeViews
import common.CameraPhotoFragmentListener
import common.ConfirmationDialogFragment
import o.CountEquipmentsUseCase
import o.CountTasksPlusUseCase
import common.CoroutineLauncher
import common.DateFormatType
import o.DeleteBarcodeUseCaseImpl
import o.GetFavBuildingSkipUseCase
import o.GetSerdyFormUseCaseImpl
import common.IconClickListener
import common.LazyHolder
import common.ListUtils
import common.Logger
import common.NotesBottomSheetListener
import common.ResultLauncher
import common.ScopeOwner
import common.Scopes
import o.SetFavBuildingSkipUseCase
import o.SetLastRefreshTimeImpl
import common.TaskDetailsBinding
import o.UpdateMarkupLocationUseCaseImpl
import o.UpdateSerdyFormUseCaseImpl
import common.UserChecks

open class PmTaskDetailFragment : DetailsBaseFragment(), ConfirmationDialogFragment,
    CameraPhotoFragmentListener, DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase, CountEquipmentsUseCase, NotesBottomSheetListener, AddBarCodeUseCase,
    IconClickListener {

    private var equipmentDetailFragment: EquipmentDetailFragment? = null
    /**
     * Nullable so every setter below becomes a no-op when no view is bound, instead of throwing.
     */
    private var binding: TaskDetailsBinding? = null
    private var editDetailsFragment: EditDetailsFragment? = null
    private var notesFragment: NotesFragment? = null
    private var statusFragment: StatusFragment? = null
    private var pmTask: PMTask? = null
    private var progressBar: DilatingDotsProgressBar? = null
    private val sharedViewModelLazy: LazyHolder
    private val resultLauncher: ResultLauncher
    private val taskViewModelLazy: LazyHolder

    companion object {
        // Shows the first attachment of the equipment, if it has any, in the equipment image.
        @JvmStatic
        private fun loadEquipmentImage(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            val equipment = os[1] as Equipment?
            equipment?.apply {
                // Guards against both a null and an empty attachment list; only the first
                // attachment is ever shown.
                val attachment = if (!ListUtils.isNullOrEmpty(attachments)) {
                    attachments?.firstOrNull()
                } else null
                attachment?.let {
                    fragment.binding?.apply {

                        SetLastRefreshTimeImpl.loadAttachmentImage(it, equipmentImage)

                    }
                }
            }
            // Always null; the result exists only to fit the dispatcher's signature.
            return null
        }
    }

    private fun setStatusText(status: String) {
        binding?.statusText?.text = status

    }

    private fun setAssigneeText(pmTask: PMTask) {
        binding?.apply {
            AssigneeViews.showAssignee(pmTask, assigneeText)
        }
    }

    private fun setDueDateLabel(pmTask: PMTask) {
        binding?.apply {
            dueDateText?.let {
                it.text = CountTasksPlusUseCase
                    .formatDate(8, pmTask.createdAt, true, DateFormatType.REMOTE_DATE_FORMAT)
            }
        }
    }

    private fun setEquipmentNameText(text: String) {
        binding?.equipmentNameText?.apply {
            this.text = text
        }
    }

    private fun refreshMarkupLocation() {
        taskViewModel().refresh()
    }

    private fun setLocationText(text: String) {
        binding?.apply {
            locationText?.text = text
        }
    }

    private fun setPhaseText(text: String) {

        binding?.apply {
            phaseText?.text = text
        }
    }

    private fun setEquipmentDetails(equipment: Equipment) {
        binding?.apply {

            equipmentDetailsNameText?.text = equipment.name

        }

        binding?.apply {

            assetTypeText?.text = UpdateSerdyFormUseCaseImpl.formatAssetType(equipment.assetType)

        }

        binding?.apply {

            equipmentLocationText?.text = equipment.locationDetails

        }

        // Handled through the class dispatcher with the fragment and the equipment.
        dispatch(arrayOf<Any?>(this, equipment), -1267606056, 1267606077, System.identityHashCode(this))
    }

    private fun notifyStatus(state: String) {
        val viewModel = taskViewModel()
        val status = GetSerdyFormUseCaseImpl.statusCode(state, "", "")
        // The status job runs in the scope taken from the view model, not from this fragment.
        CoroutineLauncher.launch(
            Scopes.scopeOf(viewModel as ScopeOwner),
            null,
            null,
            AddMarkupLocationUseCase.UpdateStatusJob(viewModel, status, state, null),
            3
        )
    }

    private fun handleUiState(state: UpdateMarkupLocationUseCaseImpl) {
        Logger.instance.debug("This is UI STATE'S VALUE = > %s", state.toString())
        // Loading and Idle leave the views unchanged; only assignee updates and failures act.
        when (state) {
            is UpdateMarkupLocationUseCaseImpl.Loading -> {

            }
            is UpdateMarkupLocationUseCaseImpl.AssigneeUpdated -> {
                onAssigneeUpdated(state)
            }
            is UpdateMarkupLocationUseCaseImpl.Idle -> {

            }
            is UpdateMarkupLocationUseCaseImpl.Failed -> {
                dispatch(arrayOf<Any?>(state), 1592471614, -1592471590, System.currentTimeMillis().toInt())
            }
        }
    }

    private fun onAssigneeUpdated(state: UpdateMarkupLocationUseCaseImpl.AssigneeUpdated) {
        val response = state.response
        if (response is KmmDataResponse.Success) {
            Logger.instance.debug("ASSIGNEE CHANGED SUCCESSFULLY + %s", response.httpStatusCode)
        }
        val selectedUserId = state.userId
        // A missing user id on the state leaves the assignee id null, so the check below then
        // compares null with the current user's id.
        val pmTaskValue = if (selectedUserId != null) taskViewModel().taskState.value?.first else null
        val assigneeId = pmTaskValue?.assigneeId
        val currentUserId = currentUser()?.id
        // TextUtils.equals is also true when both ids are null, so a task without an assignee and
        // no signed-in user ends here too.
        if (TextUtils.equals(assigneeId, currentUserId)) {
            return
        }
        // Runs only when the task is now assigned to someone other than the current user.
        onAssigneeChanged()
    }

    private fun updateReviewButton() {
        binding?.apply {
            // Visibility changes only when a user is signed in; otherwise the button keeps its
            // current visibility.
            currentUser()?.let {
                val isEnableAddNoteButton = UserChecks.dispatch(arrayOf<Any?>(it), 1144126047, -1144126045, System.currentTimeMillis().toInt()) as Boolean
                setButtonVisibility(enableReviewButton, isEnableAddNoteButton )
            }
            // The label follows whether the task already has notes, and it is updated even when no
            // user is signed in.
            val buttonTxtText = if (GetSerdyFormUseCaseImpl.hasNotes(pmTask)) getString(R.string.view_notes) else getString(R.string.add_notes)
            enableDisableReviewButton.text = buttonTxtText

        }
    }

    private fun setButtonVisibility(button: Button, isEnable: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        val visibilityValue = if (isEnable) View.VISIBLE else View.GONE
        button.visibility = visibilityValue
    }
}
