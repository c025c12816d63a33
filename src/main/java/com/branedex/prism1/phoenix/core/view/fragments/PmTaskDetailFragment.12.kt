package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.Pair

import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import shared.AttachmentCarouselAdapter
import shared.AttachmentHolder
import shared.CollectionChecks
import o.CountEquipmentsUseCase
import o.CountTasksPlusUseCase
import o.CountWorkOrdersUseCaseImpl
import o.DeleteBarcodeUseCaseImpl
import shared.DetailActionListener
import shared.DetailHeaderHost
import shared.DetailStateHolder
import shared.EquipmentListener
import o.GetFavBuildingSkipUseCase
import o.GetSerdyFormUseCase
import shared.LaborRatesListener
import shared.LazyValue
import shared.PmTaskDetailBinding
import o.SetFavBuildingSkipUseCase
import shared.TaskDetailContract
import shared.TaskDetailHost
import shared.TaskStateResolver
import shared.UserPermissions
import shared.VisibilityMapper

open class PmTaskDetailFragment : DetailsBaseFragment(), DeleteBarcodeUseCaseImpl, TaskDetailContract, TaskDetailHost, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase, CountEquipmentsUseCase, EquipmentListener, AddBarCodeUseCase, DetailActionListener
 {

    private var binding: PmTaskDetailBinding? = null

    private var savedText: String? = null

    private var laborRatesListener: LaborRatesListener? = null

    private var editDetailsFragment: EditDetailsFragment? = null

    private var notesFragment: NotesFragment? = null

    private var workOrdersFragment: PMTaskWOFragment? = null

    private var pendingText: String? = null

    private var task: PMTask? = null

    private var headerHost: DetailHeaderHost? = null

    private var filesFragment: FilesFragment? = null

    private var progressBar: DilatingDotsProgressBar? = null

    private var laborHoursFragment: LaborHoursFragment? = null

    private val sharedViewModelLazy: LazyValue

    private val detailViewModelLazy: LazyValue

    private val itemIds: List<String>

    private var pendingAttachment: AtomicReference<AttachmentDataObject>? = null

    private val stateHolder: DetailStateHolder

    // Shows how many uploads have status FAILURE, followed by a tappable retry link. Nothing is
    // updated while binding is null.
    private fun showFailedUploads(list: List<Pair<Attachment, GetSerdyFormUseCase>>) {
        val next = branchState + 11
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val currentBinding = binding
        if (currentBinding != null) {
            val failed = ArrayList<Pair<Attachment, GetSerdyFormUseCase>>()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Only FAILURE entries are counted. Any other status is skipped.
                if (item.second != GetSerdyFormUseCase.FAILURE) {
                    val skip = branchCounter + 111
                    branchState = skip % 128
                    continue
                }
                val step = branchState + 11
                branchCounter = step % 128
                if (step % 2 != 0) {
                    failed.add(item)
                    throw ArithmeticException("/ by zero")
                }
                failed.add(item)
            }
            // For example, 2 failures among 5 attachments gives size 2, and the label is formatted
            // with 2.
            val size = failed.size
            if (size > 0) {
                val retryText = getString(2131953009)
                val failedUploadsText = currentBinding.failedUploadsText
                val builder = SpannableStringBuilder()
                builder.append(getString(2131952656, size))
                builder.append(" ")
                // The span (flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) covers the whole retry
                // text, so all of it is tappable and text inserted at either edge is not.
                val retryLink = SpannableString(retryText)
                // Resets the retry count of this task's images so failed uploads are tried again.
                retryLink.setSpan(object : ClickableSpan() {
                    // A null taskId means no task is loaded, so the tap does nothing.
                    override fun onClick(view: View) {
                        val viewModel = detailViewModel()
                        val taskId = viewModel.taskId
                        if (taskId != null) {
                            (viewModel.offlineRepositoryLazy.get() as OfflineRepository)
                                .resetRetryCountPMImages(taskId)
                        }
                    }
                }, 0, retryText.length, 33)
                builder.append(retryLink)
                failedUploadsText.text = SpannableString.valueOf(builder)
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan,
                // and the retry link would do nothing.
                currentBinding.failedUploadsText.movementMethod = LinkMovementMethod.getInstance()
            }
            // This runs even when size is 0, so a message shown earlier is hidden once no failures
            // remain.
            currentBinding.failedUploadsText.visibility = VisibilityMapper.toVisibility(size > 0)
        }
    }

    // A null or empty list leaves AttachmentHolder and the viewer untouched.
    private fun openAttachment(list: List<Pair<Attachment, GetSerdyFormUseCase>>, position: Int) {
        val next = branchCounter + 121
        branchState = next % 128
        if (!CollectionChecks.isNullOrEmpty(list)) {
            val ids = ArrayList<String>()
            // Clearing before refilling keeps entries from an earlier list from shifting the
            // index. Position then points into the same order as the list, and so the same order
            // as the carousel built from it.
            AttachmentHolder.clear()
            for (pair in list) {
                val attachment = pair.first
                AttachmentHolder.add(AttachmentDataObject(attachment))
                ids.add(pair.first.id.toString())
            }
            val viewModel = detailViewModel()
            viewModel.showAttachments(AttachmentHolder.attachments(), position)
            val next2 = branchState + 23
            branchCounter = next2 % 128
        }
    }

    // The header is shown only when a headerHost is attached. The title comes from a fixed string
    // resource and the subtitle is the task identifier.
    private fun showTaskHeader(task: PMTask) {
        val next = branchCounter + 59
        branchState = next % 128
        val headerHost = this.headerHost
        if (headerHost != null) {
            val title = getString(2131952707)
            headerHost.showHeader(title, task.identifier)
        }
        val next2 = branchCounter + 97
        branchState = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // A null text leaves the description unchanged. So does a missing binding.
    private fun setDescription(text: String?) {
        if (text != null) {
            val currentBinding = binding
            val descriptionText: TextView?
            if (currentBinding != null) {
                descriptionText = currentBinding.descriptionText
            } else {
                val next = branchCounter + 25
                branchState = next % 128
                descriptionText = null
            }
            if (descriptionText != null) {
                val next = branchCounter + 101
                branchState = next % 128
                descriptionText.text = CountTasksPlusUseCase.formatText(text)
            }
        }
    }

    // Returns null when no task has been loaded.
    final override fun taskAssigneeId(): String? {
        val next = branchState + 87
        var state = next % 128
        branchCounter = state
        val currentTask = this.task
        val assigneeId: String?
        if (currentTask != null) {
            assigneeId = currentTask.assigneeId
        } else {
            state += 59
            branchState = state % 128
            assigneeId = null
        }
        return assigneeId
    }

    // Returns null when no task has been loaded.
    final override fun taskIdentifier(): String? {
        val currentTask = this.task
        val identifier: String?
        if (currentTask != null) {
            val next = branchCounter + 31
            branchState = next % 128
            identifier = currentTask.identifier
            val next2 = branchState + 19
            branchCounter = next2 % 128
        } else {
            identifier = null
        }
        return identifier
    }

    final override fun entityTitle(): String {
        val next = branchState + 27
        branchCounter = next % 128
        val title = CountWorkOrdersUseCaseImpl.resolveString(this, 2131952707)
        val next2 = branchState + 1
        branchCounter = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
        return title
    }

    // The steps form section is View.VISIBLE (0) only when a task with a non-null stepsForm is
    // given. With a null task or a missing form it is View.GONE (8).
    private fun updateStepsForm(task: PMTask?) {
        val currentBinding = binding
        var stepsForm: PMTaskStepsFormContainer? = null
        val stepsFormSection: View?
        if (currentBinding != null) {
            val next = branchState + 81
            branchCounter = next % 128
            stepsFormSection = currentBinding.stepsFormSection
        } else {
            stepsFormSection = null
        }
        if (stepsFormSection != null) {
            if (task != null) {
                val next = branchState + 109
                branchCounter = next % 128
                stepsForm = task.stepsForm
            }
            stepsFormSection.visibility = if (stepsForm != null) 0 else 8
        }
        // The resolved state is forwarded only when a task is present. A null task changes only
        // the section visibility.
        if (task != null) {
            val state = TaskStateResolver.resolveState(task)
            dispatchCall(arrayOf<Any?>(this, state), -705259503, 705259508, state)
        }
    }

    companion object {

        // Counters driving the obfuscated control flow.
        private var branchCounter = 0

        /**
         * Each update applies % 128, so both counters stay in 0..127. They live in the companion
         * object, so every instance of this fragment shares them.
         */
        private var branchState = 0

        /**
         * args[0] is the fragment and args[1] the attachments paired with their upload status. The
         * carousel is shown only for a non-empty list, with one page per item. It is set to
         * View.GONE (8) otherwise.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun showAttachmentsImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val list = args[1] as List<Pair<Attachment, GetSerdyFormUseCase>>
            val next = branchCounter + 79
            branchState = next % 128
            val currentBinding = fragment.binding
            if (currentBinding != null) {
                if (list.isNotEmpty()) {
                    currentBinding.attachmentsCarousel.visibility = 0
                    // The listener captures this exact list, so a tapped position is resolved
                    // against the list the carousel pages were built from.
                    val listener = AttachmentCarouselAdapter.OnAttachmentClickListener { position ->
                        fragment.openAttachment(list, position)
                    }
                    val context: Context = fragment.requireContext()
                    val adapter = AttachmentCarouselAdapter(list, listener, context)
                    currentBinding.attachmentsCarousel.setViewListener(adapter)
                    currentBinding.attachmentsCarousel.setPageCount(list.size)
                } else {
                    currentBinding.attachmentsCarousel.visibility = 8
                }
            }
            // Both calls run even when binding is null. Each handles a missing view itself or
            // ignores it.
            fragment.onAttachmentsLoaded(list)
            fragment.showFailedUploads(list)
            val next2 = branchCounter + 93
            branchState = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun currentTaskIdImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            var state = branchState
            val next = state + 103
            branchCounter = next % 128
            var taskId: String? = null
            val currentTask = fragment.task
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            if (currentTask != null) {
                state += 83
                branchCounter = state % 128
                taskId = currentTask.id
            }
            return taskId
        }

        /**
         * args[0] is the fragment and args[1] a Boolean that chooses between the two status
         * strings. A missing binding leaves the status text as it was.
         */
        @JvmStatic
        private fun updateStatusTextImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val enabled = args[1] as Boolean
            var counter = branchCounter
            val next = counter + 101
            branchState = next % 128
            val currentBinding: PmTaskDetailBinding?
            if (next % 2 == 0) {
                currentBinding = fragment.binding
                throw ArithmeticException("/ by zero")
            } else {
                currentBinding = fragment.binding
            }
            val statusText: TextView?
            if (currentBinding != null) {
                statusText = currentBinding.statusText
            } else {
                counter += 101
                branchState = counter % 128
                statusText = null
            }
            if (statusText != null) {
                val text: String?
                if (enabled) {
                    val next2 = branchState + 43
                    branchCounter = next2 % 128
                    text = if (next2 % 2 != 0)
                        CountWorkOrdersUseCaseImpl.resolveFormattedString(fragment, 2131951784, arrayOfNulls<Any>(1))
                    else
                        CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131951784)
                    val next3 = branchCounter + 53
                    branchState = next3 % 128
                } else {
                    text = CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131952940)
                }
                statusText.text = text
            }
            return null
        }

        /**
         * actionsContainer is hidden (View.GONE) only when a current user exists and both
         * permission checks on that user return false. Otherwise its visibility is left unchanged.
         */
        @JvmStatic
        private fun updateActionsImpl(args: Array<Any?>): Any? {
            var hasPermission = false
            val fragment = args[0] as PmTaskDetailFragment
            val next = branchState + 17
            branchCounter = next % 128
            val user: CurrentUser?
            if (next % 2 != 0) {
                user = currentUser()
                throw ArithmeticException("/ by zero")
            } else {
                user = currentUser()
            }
            if (user != null) {
                if (!(UserPermissions.evaluate(arrayOf<Any?>(user), 865800851, -865800846,
                        System.currentTimeMillis().toInt()) as Boolean)) {
                    val next2 = branchCounter + 105
                    branchState = next2 % 128
                    val allowed: Boolean
                    if (next2 % 2 == 0) {
                        allowed = UserPermissions.evaluate(arrayOf<Any?>(user), 1144126047, -1144126045,
                            System.currentTimeMillis().toInt()) as Boolean
                        throw ArithmeticException("/ by zero")
                    } else {
                        allowed = UserPermissions.evaluate(arrayOf<Any?>(user), 1144126047, -1144126045,
                            System.currentTimeMillis().toInt()) as Boolean
                    }
                    if (!allowed) {
                        val currentBinding = fragment.binding
                        val actionsContainer: View?
                        if (currentBinding != null) {
                            val next3 = branchCounter + 27
                            branchState = next3 % 128
                            actionsContainer = currentBinding.actionsContainer
                        } else {
                            actionsContainer = null
                        }
                        if (actionsContainer != null) {
                            val next3 = branchState + 9
                            branchCounter = next3 % 128
                            actionsContainer.visibility = 8
                            val next4 = branchState + 77
                            branchCounter = next4 % 128
                        }
                    }
                }
            }
            // refreshDetails runs whatever the permission checks return, and even when there is no
            // user.
            fragment.refreshDetails()
            val currentBinding = fragment.binding
            if (currentBinding != null) {
                val actionButton: Button = currentBinding.actionButton
                val currentUser = currentUser()
                // With no current user, hasPermission stays false, so setVisibleOrGone receives
                // false for the action button.
                if (currentUser != null) {
                    hasPermission = UserPermissions.evaluate(arrayOf<Any?>(currentUser), 1144126047, -1144126045,
                        System.currentTimeMillis().toInt()) as Boolean
                } else {
                    val next2 = branchState + 15
                    branchCounter = next2 % 128
                }
                setVisibleOrGone(actionButton, hasPermission)
            }
            return null
        }
    }
}
