package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Handler
import android.os.Looper
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertDialogCallback
import o.CountWorkOrdersUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import common.FieldTransforms
import o.GetSerdyFormUseCaseImpl
import common.LazyValue
import common.Launcher
import common.LifecycleScopes
import o.OfflineDataV2UseCaseImpl
import common.PendingAttachments
import o.Priority
import o.ReadingParams
import common.ResultLauncher
import common.ScopeHandle
import common.SelectionCallback
import o.SetLastRefreshTime

/**
 * Add a new workorder.
 * Gives the ability to select Issue Type, space, tenant and assignee,
 * and to attach files or snap photos.
 */
class AddWorkFragment : BaseFragment(), AlertDialogCallback, SelectionCallback,
    OfflineDataV2UseCaseImpl {
    private var pendingAttachmentId: String? = null
    private var deleteMaterialTemplateListUseCase: DeleteMaterialTemplateListUseCase? = null
    private var draftTitle: String? = null
    private var draftDescription: String? = null
    private val transformsRef: FieldTransforms
    private val workViewModelLazy: LazyValue
    private val formModuleLazy: LazyValue
    private val cameraResultRegistry: ResultLauncher<CameraActivity.CaptureRequest>
    private var selectedIssueTypeName: String? = null
    private var writeFieldText: String? = null

    fun setIssueType(issueType: IssueTypeObject?) {
        ReadingParams.setIssueTypeId(issueType?.id)
        ReadingParams.setIssueTypeName(issueType?.name)
        getLazyUser().setIssueType(issueType)
        getLazyUser().applyIssueType(issueType)
        // Any issue type change, including clearing it, marks the form changed and unsaved.
        getSerdyModule().apply {
            isChanged = true
            isSaved = false
            changeNotifier.notifyChanged()
        }
        // A cleared issue type leaves an empty string rather than null.
        selectedIssueTypeName = issueType?.name ?: ""
        dispatch(
            arrayOf(this, issueType?.id, issueType?.name),
            753342958,
            -753342947,
            System.identityHashCode(this)
        )
        // The selection is reset after the dispatch and before the issue type entity is read for
        // its assignee ids.
        ReadingParams.resetSelection()
        val issueTypeEntity = getLazyUser().findIssueType(issueType?.id)
        val defaultAssigneeId = issueTypeEntity?.defaultAssigneeId
        val teamAssigneeId = issueTypeEntity?.teamAssigneeId
        val organizationAssigneeId = issueTypeEntity?.organizationAssigneeId
        // Assignees are set right away here. The same ids are applied again by the delayed post
        // below.
        updateAssignees(
            defaultAssigneeId,
            teamAssigneeId,
            organizationAssigneeId,
            true
        )

        // Applied after a short delay on the main thread
        postAssigneeUpdate(
            issueTypeEntity?.defaultAssigneeId,
            issueTypeEntity?.teamAssigneeId,
            issueTypeEntity?.organizationAssigneeId
        )
    }

    private fun postAssigneeUpdate(
        defaultAssigneeId: String?,
        teamAssigneeId: String?,
        organizationAssigneeId: String?
    ) {
        // The ids are captured now, and the delayed apply runs on the main thread 200 ms later. It
        // runs even if another issue type is picked in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            applyAssignees(defaultAssigneeId, teamAssigneeId, organizationAssigneeId)
        }, 200L)
    }

    private fun applyAssignees(
        defaultAssigneeId: String?,
        teamAssigneeId: String?,
        organizationAssigneeId: String?
    ) {
        val hasLabor = getLazyUser().applyDefaultAssignees(
            defaultAssigneeId, teamAssigneeId, organizationAssigneeId
        )
        // The message is shown only when applyDefaultAssignees returns true.
        if (hasLabor) {
            notifier().showMessage(
                CountWorkOrdersUseCaseImpl.stringOf(
                    this,
                    2131951725
                )
            )
        }
    }

    private fun clearSpaceFields() {
        // The floor is cleared first. setSpace(null) then clears the tenant too.
        setFloor(null, null)
        setSpace(null)
    }

    fun setSpace(space: Space?) {
        showSpace(space?.id, space?.name)
        getLazyUser().selectSpace(space)
        // Clearing the space also clears the tenant and skips the floor update.
        if (space == null) {
            setTenantId(null)
            return
        }
        // A space with no floorId fills the floor field with its own id and name.
        if (space.floorId == null) {
            setFloor(space.id, space.name)
        } else {
            val buildingFloor = space.floorId?.let {
                readSpaceFloor(
                    it
                )
            }
            setFloor(buildingFloor?.id, buildingFloor?.name)
        }
    }

    private fun onTenantChanged(tenant: OrgTenant?) {
        val tenantId = tenant?.id
        setTenantId(tenantId)
        getLazyUser().resetTenantDependents()
        getLazyUser().tenantField.setTenant(tenant)
        // A null tenant also empties the tenant name text.
        if (tenantId == null) {
            getLazyUser().tenantNameField.setText("")
            setTenantId(null)
        }
    }

    fun setAssignee(assigneeObject: AssigneeObject?) {
        val inviteMember = GetSerdyFormUseCaseImpl.toAssigneeIds(assigneeObject)
        // When no ids can be derived, the assignee fields stay unchanged.
        if (inviteMember != null) {
            writeFieldText = inviteMember.assigneeId ?: ""
            updateAssignees(
                inviteMember.assigneeId,
                inviteMember.teamAssigneeId,
                inviteMember.organizationAssigneeId,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { SetLastRefreshTime.adjustSoftInput(it) }
    }

    fun setPerson(person: SimplePerson?) {
        dispatch(
            arrayOf(this, person),
            -1329154123,
            1329154138,
            System.identityHashCode(this)
        )
    }

    override fun onDialogButtonClicked(
        selection: AlertMessageDialog.ButtonType?,
        dialog: Priority
    ) {
        when (selection) {
            // Confirm acts only when an attachment is pending. Any other selection, including
            // null, does nothing.
            AlertMessageDialog.ButtonType.CONFIRM -> pendingAttachmentId?.let { removeAttachment(it) }
            AlertMessageDialog.ButtonType.CANCEL -> onAlertCancelled()
            else -> {}
        }
    }

    private fun removeAttachment(id: String?) {
        // A null list counts as empty. A null id republishes an unchanged copy.
        val currentList = getLazyUser().attachments.current() ?: emptyList()
        val updatedList = mutableListOf<AttachmentDataObject>().apply {
            addAll(currentList)
            if (id != null) {
                removeIf { it.id == id }
            }
        }
        getLazyUser().attachmentsState.update(updatedList)
        // File removal is launched only for attachments still in PendingAttachments.
        val attachmentToRemove = PendingAttachments.all().firstOrNull { it.id == id }
        attachmentToRemove?.let { attachment ->
            val attachmentEntity = attachment
            val attachmentData = attachmentEntity.uri
            val attachmentFileName = attachmentEntity.fileName
            val removeFileTask = RemoveAttachmentFileTask(attachmentData, attachmentFileName, this, null)
            Launcher.launchDefault(
                LifecycleScopes.scopeOf(lifecycle) as ScopeHandle,
                null,
                null,
                removeFileTask,
                3
            )
            // The entry is dropped at once, without waiting for the file task.
            attachmentEntity.id.let { PendingAttachments.remove(it) }
        }
        // The pending id is cleared whether or not anything was removed.
        pendingAttachmentId = null
    }
}
