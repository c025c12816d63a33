package com.branedex.prism1.phoenix.core.view.fragments

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import o.ActionLayoutHolder
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import o.`AddMarkupLocationUseCase$MediaSessionCompatQueueItem`
import o.AssigneePermissionCheck
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import o.DetailActionCallback
import o.DetailItemCallback
import o.DetailResultCallback
import o.DetailViewCallback
import o.DimensionConverter
import o.GetFavBuildingSkipUseCase
import o.GetSerdyFormUseCase
import o.GetSerdyFormUseCaseImpl
import o.InspectionEntityCompanionio_realm_kotlin_fields12
import o.ListChecks
import o.LoadMessageUseCaseImpl
import o.MarkupLocationAccess
import o.ReadingParams
import o.SetFavBuildingSkipUseCase
import o.UnRegisterDeviceUseCaseImpl
import o.endCheck
import o.getTotalLaborCostCurrency
import o.isFinite

open class PmTaskDetailFragment : DetailsBaseFragment(), DetailViewCallback,
    DetailItemCallback, DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase, CountEquipmentsUseCase, DetailActionCallback, AddBarCodeUseCase,
    DetailResultCallback {

    /**
     * Counters shared by every instance of this fragment. Each update keeps them in 0..127 through
     * % 128, and the parity of each step decides which path runs.
     */
    companion object {
        // Shared state for the branch checks spread through this class.
        private var branchSeed: Long = 0
        private var branchCounter: Int = 0
        private var branchState: Int = 0

        @JvmStatic
        private fun buildMarkupMessage(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            var str = os[1] as String?
            var buildingId = os[2] as String?
            var markupJson = os[3] as String?
            val markupLocationAccess = fragment.addMarkupLocationUseCase()

            // A null or empty text becomes null, so the message type is resolved the same way for
            // both.
            if (!str.isNullOrEmpty()) {
                val step = branchState + 45
                branchCounter = step % 128
                if (step % 2 != 0) {
                    str = null
                }
            } else {
                str = null
            }

            if (buildingId != null) {
                val step = branchCounter + 107
                branchState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // An empty building id is treated like a missing one.
                if (buildingId.isNotEmpty()) {
                    val next = branchState + 125
                    branchCounter = next % 128
                } else {
                    buildingId = null
                }
            } else {
                buildingId = null
            }

            // Null or empty markup JSON is normalized to null, like the other two inputs.
            if (markupJson.isNullOrEmpty()) {
                markupJson = null
            }

            // The type is resolved from the normalized values and then passed to formatMessage, so
            // the message text and its type always come from the same inputs.
            val messageType = GetSerdyFormUseCaseImpl.resolveMessageType(str, markupJson, buildingId)
            val message = GetSerdyFormUseCaseImpl.formatMessage(messageType, str, markupJson, buildingId)
            isFinite.RemoteActionCompatParcelizer(
                InspectionEntityCompanionio_realm_kotlin_fields12.RemoteActionCompatParcelizer(markupLocationAccess),
                null,
                null,
                `AddMarkupLocationUseCase$MediaSessionCompatQueueItem`(markupLocationAccess, messageType, message, null),
                3
            )
            // Always returns null, whichever path posted the message.
            return null
        }

        /**
         * Only a RESULT_OK preview changes anything. Any other result code leaves the shown images
         * and pending uploads as they were.
         */
        @JvmStatic
        private fun handleImages(
            fragment: PmTaskDetailFragment,
            showAttachmentsPreviewData: AttachmentsPreviewCarouselActivity.PreviewResult
        ) {
            val step = branchCounter + 69
            branchState = step % 128
            if (step % 2 != 0) {
                if (showAttachmentsPreviewData.resultCode == Activity.RESULT_OK) {
                    // The shown images are reloaded before new uploads are queued.
                    fragment.loadImages(showAttachmentsPreviewData.images)
                    val imagesToUpload = showAttachmentsPreviewData.imagesToUpload
                    // The upload call is skipped for a null or empty list.
                    if (!imagesToUpload.isNullOrEmpty()) {
                        val next = branchState + 73
                        branchCounter = next % 128
                        fragment.addMarkupLocationUseCase().addImages(imagesToUpload)
                    }
                }
                return
            }
            throw NullPointerException()
        }
    }

    private val markupLocationAccess: MarkupLocationAccess

    private var notesFragment: NotesFragment? = null

    private var workOrderFragment: PMTaskWOFragment? = null

    /**
     * Resume handling has three cases, tested in this order. A "PMTask" message source refreshes
     * the message loader. Any refresh source other than "PMTask" only refreshes work orders, and
     * only if they changed. A "PMTask" refresh source reloads the whole task.
     */
    override fun onResume() {
        super.onResume()
        val messageSource = ReadingParams.dispatch(
            arrayOf<Any?>(), -252492886, 252492898,
            System.currentTimeMillis().toInt()
        ) as String?
        if (messageSource == "PMTask") {
            (invokeByIndex(
                arrayOf<Any?>(this), 1352673586, -1352673579,
                System.identityHashCode(this)
            ) as LoadMessageUseCaseImpl).refresh()
            // The source is cleared so that the next resume does not refresh again for the same
            // event.
            ReadingParams.setMessageSource(null)
            return
        }
        if (ReadingParams.getRefreshSource() != "PMTask") {
            val workOrdersChanged = ReadingParams.dispatch(
                arrayOf<Any?>(), -1294559607, 1294559652,
                System.currentTimeMillis().toInt()
            ) as Boolean?
            if (workOrdersChanged == true) {
                val workOrderFragment = this.workOrderFragment
                if (workOrderFragment != null) {
                    val step = branchCounter + 97
                    branchState = step % 128
                    workOrderFragment.refreshWorkOrders()
                }
                // The flag is reset even when no work order fragment exists, so a change seen then
                // is not applied later.
                ReadingParams.setWorkOrdersChanged(false)
                val step = branchCounter + 43
                branchState = step % 128
            }
            return
        }
        val step = branchState + 11
        branchCounter = step % 128
        if (step % 2 != 0) {
            getTaskPresenter().reload()
            // The refresh source is cleared after the reload so that the next resume does not
            // repeat it.
            ReadingParams.setRefreshSource(null)
            12 / 0
        } else {
            getTaskPresenter().reload()
            ReadingParams.setRefreshSource(null)
        }
    }

    private var task: PMTask? = null

    private var actionLayoutHolder_ActionLayoutHolder: ActionLayoutHolder? = null

    /**
     * Returns true only when editing is not blocked and the task is not read-only.
     */
    private fun isEditable(): Boolean {
        var step = branchState + 39
        branchCounter = step % 128
        if (step % 2 != 0) {
            UnRegisterDeviceUseCaseImpl.isEditingBlocked()
            throw NullPointerException()
        }
        val blocked = UnRegisterDeviceUseCaseImpl.isEditingBlocked()
        if (!blocked) {
            if (!GetSerdyFormUseCaseImpl.isReadOnly(task)) {
                step = branchState + 93
                branchCounter = step % 128
                if (step % 2 != 0) {
                    return false
                }
                return true
            }
        }
        step = branchCounter + 91
        branchState = step % 128
        return false
    }

    /**
     * The assign panel is hidden when the task has an assignee or its status is "closed" or
     * "completed". Otherwise the current user's permission decides, but only when a team or
     * organization assignee is set.
     */
    private fun updateAssignPanelVisibility() {
        val currentTask = this.task
        // A null task counts as having no assignee.
        val hasAssignee = !TextUtils.isEmpty(currentTask?.assigneeId)
        if (hasAssignee) {
            setPanelVisibility(false)
            return
        }
        val statusTask = this.task
        val status: String?
        if (statusTask != null) {
            status = statusTask.status
        } else {
            val step = branchCounter + 125
            branchState = step % 128
            status = null
        }
        // A null task gives a null status, so it passes both status checks.
        if (status != "closed") {
            if (task?.status != "completed") {
                val assigneeTask = this.task
                val assigneeId: String?
                if (assigneeTask != null) {
                    val step = branchCounter + 101
                    branchState = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    assigneeId = assigneeTask.assigneeId
                } else {
                    assigneeId = null
                }
                // Leaving this block early falls through to the team/organization check below.
                run assigneeCheck@{
                    if (assigneeId.isNullOrEmpty()) {
                        val first = branchState + 29
                        var next = first % 128
                        branchCounter = next
                        val organizationTask = this.task
                        val organizationAssigneeId: String?
                        if (organizationTask != null) {
                            next += 115
                            branchState = next % 128
                            organizationAssigneeId = organizationTask.organizationAssigneeId
                        } else {
                            organizationAssigneeId = null
                        }
                        if (organizationAssigneeId.isNullOrEmpty()) {
                            val teamTask = this.task
                            val teamAssigneeId: String?
                            if (teamTask != null) {
                                val step = branchState + 23
                                branchCounter = step % 128
                                teamAssigneeId = teamTask.teamAssigneeId
                            } else {
                                teamAssigneeId = null
                            }
                            if (teamAssigneeId != null) {
                                val step = branchCounter + 71
                                branchState = step % 128
                                if (step % 2 == 0) {
                                    throw NullPointerException()
                                }
                                if (teamAssigneeId.isNotEmpty()) {
                                    return@assigneeCheck
                                }
                            }
                            val step = branchState + 15
                            branchCounter = step % 128
                            val user: CurrentUser?
                            if (step % 2 != 0) {
                                user = currentUser()
                                13 / 0
                                if (user == null) {
                                    // With no current user, the visibility is left as it was
                                    // rather than hidden.
                                    return
                                }
                            } else {
                                user = currentUser()
                                if (user == null) {
                                    return
                                }
                            }
                            setPanelVisibility(
                                AssigneePermissionCheck.evaluate(
                                    arrayOf<Any?>(user), 865800851, -865800846,
                                    System.currentTimeMillis().toInt()
                                ) as Boolean
                            )
                            return
                        }
                    }
                }
                val teamTask = this.task
                val teamAssigneeId: String?
                if (teamTask != null) {
                    teamAssigneeId = teamTask.teamAssigneeId
                } else {
                    val step = branchCounter + 107
                    branchState = step % 128
                    teamAssigneeId = null
                }
                val noTeamAssignee = TextUtils.isEmpty(teamAssigneeId)
                val organizationTask = this.task
                var organizationAssigneeId: String? = null
                if (organizationTask != null) {
                    val step = branchState + 85
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    organizationAssigneeId = organizationTask.organizationAssigneeId
                }
                val noOrganizationAssignee = TextUtils.isEmpty(organizationAssigneeId)
                // With neither a team nor an organization assignee, the panel's current visibility
                // is kept.
                if (noTeamAssignee) {
                    val step = branchCounter + 115
                    branchState = step % 128
                    if (noOrganizationAssignee) {
                        return
                    }
                }
                val user = currentUser()
                setPanelVisibility(
                    if (user != null) {
                        AssigneePermissionCheck.evaluate(
                            arrayOf<Any?>(user), 865800851, -865800846,
                            System.currentTimeMillis().toInt()
                        ) as Boolean
                    } else {
                        // Here a missing user hides the panel, unlike the earlier branch, which
                        // leaves the visibility unchanged.
                        false
                    }
                )
                return
            }
        }
        setPanelVisibility(false)
    }

    /**
     * Does nothing when the holder or its action layout is null.
     */
    private fun setPanelVisibility(visible: Boolean) {
        val step = branchCounter + 83
        branchState = step % 128
        val view: View? = actionLayoutHolder_ActionLayoutHolder?.actionLayout
        if (view != null) {
            var state = branchState
            val next = state + 57
            branchCounter = next % 128
            val visibility: Int
            if (visible) {
                state += 91
                branchCounter = state % 128
                visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden panel takes up no space in the layout.
                visibility = View.GONE
            }
            view.visibility = visibility
        }
    }

    /**
     * A null or empty list starts no load, so any images already shown stay in place.
     */
    private fun loadImages(list: List<ImageModel>?) {
        var step = branchState + 97
        branchCounter = step % 128
        if (!list.isNullOrEmpty()) {
            step = branchCounter + 17
            branchState = step % 128
            isFinite.RemoteActionCompatParcelizer(
                getTotalLaborCostCurrency.RemoteActionCompatParcelizer(lifecycle),
                endCheck.write(),
                null,
                `PmTaskDetailFragment$RemoteActionCompatParcelizer`(list, this, null),
                2
            )
        }
        step = branchState + 23
        branchCounter = step % 128
    }

    private fun updateLayoutHeight(imageItemsList: List<Pair<Attachment, GetSerdyFormUseCase>>) {
        var step = branchState + 45
        branchCounter = step % 128
        // A null or empty list counts as zero items, and that count drives both the height and the
        // color below.
        val itemCount = if (ListChecks.isNullOrEmpty(imageItemsList)) 0 else imageItemsList.size

        val attachmentsLayout: View? = actionLayoutHolder_ActionLayoutHolder?.attachmentsLayout
        val layoutParams: ViewGroup.LayoutParams? = attachmentsLayout?.layoutParams

        if (layoutParams != null) {
            val height: Number?
            if (itemCount == 0) {
                val ctx: Context? = context
                height = if (ctx != null) DimensionConverter.dpToPx(ctx, 50) else null
            } else {
                val ctx: Context? = context
                height = if (ctx != null) DimensionConverter.dpToPx(ctx, 160) else null
            }
            // This needs an attached context. With no context the height is null and the !!
            // throws.
            layoutParams.height = height!!.toInt()
        }

        val sizedHolder = actionLayoutHolder_ActionLayoutHolder
        val sizedLayout: View?
        if (sizedHolder != null) {
            step = branchState + 81
            branchCounter = step % 128
            sizedLayout = sizedHolder.attachmentsLayout
        } else {
            sizedLayout = null
        }
        // Assigning the params back to the view makes it apply the new height.
        sizedLayout?.layoutParams = layoutParams

        val colorHolder = actionLayoutHolder_ActionLayoutHolder
        if (colorHolder != null) {
            val colorLayout = colorHolder.attachmentsLayout
            if (colorLayout != null) {
                val color: Int
                // The background color also follows the item count. requireActivity throws if the
                // fragment is not attached.
                if (itemCount == 0) {
                    step = branchState + 49
                    branchCounter = step % 128
                    color = requireActivity().resources.getColor(2131100502, null)
                } else {
                    color = requireActivity().resources.getColor(2131100522, null)
                }
                colorLayout.setBackgroundColor(color)
            }
        }
    }

}
