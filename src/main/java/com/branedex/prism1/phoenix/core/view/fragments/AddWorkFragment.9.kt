package com.branedex.prism1.phoenix.core.view.fragments

import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.AddWorkViewModel
import shared.AlertDialogListener
import shared.AppLogger
import shared.FilterUseCase
import shared.FormDraft
import shared.OptionSelectionListener
import shared.ResultLauncher
import shared.ViewUtils
import shared.WorkFormListener

class AddWorkFragment : BaseFragment(), AlertDialogListener, WorkFormListener, OptionSelectionListener {

    companion object {
        private fun openAttachmentPreview(fragment: AddWorkFragment, attachment: AttachmentDataObject) {
            val launcher = fragment.previewLauncher
            val images: ArrayList<ImageModel> = fragment.viewModel().attachmentImages()
            val index = fragment.viewModel().attachmentIndex(attachment)
            launcher.launch(AttachmentsPreviewCarouselActivity.Args(images, true, true, index), null)
        }

        private fun confirmAttachmentDelete(fragment: AddWorkFragment, attachment: AttachmentDataObject) {
            fragment.selectedAttachmentId = attachment.id
            fragment.showDeletePhotoDialog()
        }

        private fun onSummaryChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val key = args[1] as String?
            val value = args[2] as String?
            fragment.viewModel().summary.set(value)
            val errorView: View = fragment.binding().summaryError
            // The error label is shown only for an empty value while validation errors are displayed.
            errorView.visibility = ViewUtils.visibleOrGone(value.isNullOrEmpty() && fragment.viewModel().showValidationErrors)
            FormDraft.setSummaryKey(key)
            FormDraft.setSummary(value)
            return null
        }

        private fun onAssigneeSelected(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val person = args[1] as SimplePerson?
            FormDraft.setAssigneeId(person?.id)
            fragment.viewModel().assignee.post(person)
            return null
        }
    }

    private var selectedAttachmentId: String? = null
    private var currentFormId: String? = null
    private var selectedForm: Form? = null
    private var currentRequestId: String? = null
    private val filterUseCase: FilterUseCase
    private val cameraLauncher: ResultLauncher<CameraActivity.Args>
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Args>

    private fun showDeletePhotoDialog() {
        showAlertDialog(AlertMessageDialog.DialogType.DeletePhoto)
    }

    private fun showAlertDialog(type: AlertMessageDialog.DialogType) {
        val dialog = AlertMessageDialog(type)
        dialog.listener = this
        val fragmentManager: FragmentManager = childFragmentManager
        val tagHolder = arrayOfNulls<Any>(1)
        decryptString(
            TypedValue.complexToFloat(0).compareTo(0.0f),
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            tagHolder
        )
        dialog.showDialog(fragmentManager, (tagHolder[0] as String).intern())
    }

    private fun onLocationChanged(current: String?, requested: String?, status: String?, enabled: Boolean) {
        viewModel().updateLocation(current, requested, status, enabled)
    }

    private fun onDescriptionChanged(key: String?, value: String?) {
        viewModel().description.set(value)
        val errorView: View = binding().descriptionError
        errorView.visibility = ViewUtils.visibleOrGone(viewModel().showValidationErrors && value.isNullOrEmpty())
        FormDraft.setDescriptionKey(key)
        FormDraft.setDescription(value)
    }

    private fun onNotesChanged(key: String?, value: String?) {
        viewModel().notes.set(value)
        FormDraft.dispatch(arrayOf<Any?>(key), 269603011, -269603011, System.currentTimeMillis().toInt())
        FormDraft.setNotes(value)
    }

    private fun onCategorySelected(value: String?) {
        viewModel().selectCategory(value)
        viewModel().category.post(value)
    }

    private fun onTypeSelected(value: String?) {
        val viewModel = viewModel()
        viewModel.workType.post(value)
    }

    private fun onTeamChanged(value: String?) {
        viewModel().team.set(value)
        FormDraft.setTeam(value)
        if (viewModel().autoAssignToCurrentUser.get() == true) {
            dispatch(arrayOf<Any?>(this), -2024201640, 2024201652, System.identityHashCode(this))
        }
        assignCurrentUser()
    }

    private fun assignCurrentUser() {
        val viewModel = viewModel()
        val user: CurrentUser? = viewModel.currentUser.get()
        FormDraft.setAssigneeId(user?.id)
        viewModel.assignee.post(viewModel.currentUser.get())
    }

    private fun restoreIssueType() {
        if (FormDraft.savedIssueTypeId() == null) {
            return
        }
        val issueTypeId = if (viewModel().hasIssueType(FormDraft.savedIssueTypeId())) {
            FormDraft.savedIssueTypeId()
        } else {
            null
        }
        if (issueTypeId != null) {
            viewModel()
        }
        setIssueType(null)
    }

    private fun reloadData() {
        viewModel().reload()
    }

    private fun onBuildingSelected(buildingId: String?) {
        FormDraft.setBuildingId(buildingId)
        viewModel().selectedBuildingId.set(buildingId)
        val viewModel = viewModel()
        // Falls back to the first building's account when the selected one is not in the list.
        val accountId = viewModel.buildings.get()?.firstOrNull { it.id == buildingId }?.accountId
            ?: viewModel.buildings.get()?.firstOrNull()?.accountId.toString()
        AppLogger.instance.debug("selectedBuildingAccountId1=$accountId")
        viewModel.selectedAccountId.post(accountId)
        refreshForms()
        reloadData()
    }
}
