package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddWorkOrderUseCase
import common.AttachmentCallbacks
import o.BillingSettingsUseCase
import o.BillingSettingsUseCaseImpl
import common.BuildingCallbacks
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import common.EquipmentCallbacks
import common.FilterAccess
import o.GetFavBuildingSkipUseCase
import o.GetWorkflowUseCase
import common.HeaderClickListener
import common.OptionsClickListener
import common.PmTaskDetailViews
import common.PrimaryTextClickListener
import common.ResultLauncher
import o.SetFavBuildingSkipUseCase
import common.StringMatcher
import common.TaskDataMapper
import common.TaskDetailCallbacks
import o.UpdateWorkflowStatusUseCase
import o.UpsertComponentUseCaseBase
import common.VisibilityMapper

/**
 * Detail screen for a single PM task. Every view access re-reads the nullable binding, so a call
 * made while no views are attached changes nothing.
 */
open class PmTaskDetailFragment : DetailsBaseFragment(),
    TaskDetailCallbacks,
    AttachmentCallbacks,
    DeleteBarcodeUseCaseImpl,
    GetFavBuildingSkipUseCase,
    AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase,
    EquipmentCallbacks,
    AddBarCodeUseCase,
    BuildingCallbacks {

    /**
     * Null while no views are attached, so each method checks it again right before use instead of
     * caching it.
     */
    private var binding: PmTaskDetailViews? = null
    private var statusListener: StatusFragment.StatusChangeListener? = null
    private var notesFragment: NotesFragment? = null
    private var partsFragment: PartsFragment? = null
    private var pmTask: PMTask? = null
    private var stepsFragment: StepsPMTaskFragment? = null
    private var progressBar: DilatingDotsProgressBar? = null
    private val taskDataMapper: TaskDataMapper
    private val filterAccess: FilterAccess
    private val labels: List<String>
    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    companion object {
        // Counters driving the control-flow checks spread through the class
        private var flowState = 0
        // These live in the companion object, so all instances share them. Every update is reduced
        // modulo 128, which keeps both values within 0..127.
        private var flowSeed = 1
        private var stringKey: Char = ' '

        @JvmStatic
        private fun notifyStepsFragment(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 121
            flowState = seed % 128
            val parity = seed % 2
            val stepsFragment = fragment.stepsFragment
            if (stepsFragment != null) {
                val seed1 = flowSeed + 5
                flowState = seed1 % 128
                if (seed1 % 2 != 0) {
                    StepsPMTaskFragment.dispatch(arrayOf<Any?>(stepsFragment), 1032730489, -1032730485, System.identityHashCode(stepsFragment))
                    throw NullPointerException()
                }
                StepsPMTaskFragment.dispatch(arrayOf<Any?>(stepsFragment), 1032730489, -1032730485, System.identityHashCode(stepsFragment))
            }
        }

        @JvmStatic
        private fun showActionsOnClick(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 73
            flowState = seed % 128
            if (seed % 2 != 0) {
                fragment.showActions()
                throw NullPointerException()
            }
            fragment.showActions()
            val seed1 = flowState + 11
            flowSeed = seed1 % 128
            val parity = seed1 % 2
        }

        @JvmStatic
        private fun showActionsOnSelect(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 99
            flowState = seed % 128
            val parity = seed % 2
            fragment.showActions()
            val seed1 = flowSeed + 11
            flowState = seed1 % 128
            val parity1 = seed1 % 2
        }

        @JvmStatic
        private fun showActionsOnTap(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 79
            flowState = seed % 128
            val parity = seed % 2
            fragment.showActions()
            val seed1 = flowState + 41
            flowSeed = seed1 % 128
            val parity1 = seed1 % 2
        }

        @JvmStatic
        private fun showActionsFromArgs(args: Array<Any?>): Any? {
            // The fragment must be at args[0]; anything else fails the cast. The result is null
            // for callers that expect an Any? return.
            val fragment = args[0] as PmTaskDetailFragment
            val base = 2 % 2
            val seed = flowState + 93
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                fragment.showActions()
                throw NullPointerException()
            }
            fragment.showActions()
            val seed1 = flowSeed + 91
            flowState = seed1 % 128
            if (seed1 % 2 != 0) {
                val crash = 25 / 0
            }
            return null
        }

        @JvmStatic
        private fun notifyTaskCompleted(fragment: PmTaskDetailFragment) {
            val base = 2 % 2
            val seed = flowSeed + 77
            flowState = seed % 128
            val parity = seed % 2
            val listener = fragment.statusListener
            if (listener != null) {
                listener.onStatusChanged("PmTaskDetailFragment", Status.COMPLETED.get())
                val seed1 = flowState + 111
                flowSeed = seed1 % 128
                val parity1 = seed1 % 2
            }
            val seed2 = flowState + 91
            flowSeed = seed2 % 128
            val parity2 = seed2 % 2
        }
    }

    /**
     * Derives the visibility of the complete, required-action and actions views from the task
     * status and task settings. 0 is View.VISIBLE and 8 is View.GONE. For example, if the status
     * allows COMPLETED and settings are enabled and required, then complete is 0 and direct
     * complete is 8. The required action is 0 only if a work order can be added.
     */
    private fun updateActionVisibility() {
        val base = 2 % 2
        val task = this.pmTask
        val completable: Boolean?
        if (task != null) {
            val seed = flowSeed + 49
            flowState = seed % 128
            val status: String?
            if (seed % 2 != 0) {
                status = task.status
                val crash = 5 / 0
                completable = if (status == null) {
                    null
                } else {
                    GetWorkflowUseCase.allowedStatuses(status, _init_lambda5(), getString(2131952707))
                        .contains(UpdateWorkflowStatusUseCase.COMPLETED.value)
                }
            } else {
                status = task.status
                completable = if (status == null) {
                    null
                } else {
                    GetWorkflowUseCase.allowedStatuses(status, _init_lambda5(), getString(2131952707))
                        .contains(UpdateWorkflowStatusUseCase.COMPLETED.value)
                }
            }
        } else {
            completable = null
        }
        // A missing task or a null status leaves completable null, which counts as not completable
        // here.
        val isCompletable = completable == true
        var actionsVisibility = 8
        val completeVisibility: Int = if (isCompletable) 0 else 8
        val directCompleteVisibility: Int
        // Direct completion is offered only when completion is allowed and the settings are either
        // disabled or not required.
        if (completable == true) {
            if (taskSettings().isEnabled()) {
                val seed = flowState + 111
                flowSeed = seed % 128
                if (seed % 2 == 0) {
                    taskSettings().isRequired()
                    throw NullPointerException()
                }
                directCompleteVisibility = if (taskSettings().isRequired()) 8 else 0
            } else {
                directCompleteVisibility = 0
            }
        } else {
            directCompleteVisibility = 8
        }
        val requiredActionVisibility: Int
        // The required action needs settings that are both enabled and required, plus an available
        // add-work-order action.
        if (taskSettings().isEnabled() && taskSettings().isRequired()) {
            val seed = flowSeed + 15
            flowState = seed % 128
            if (seed % 2 != 0) {
                val available = AddWorkOrderUseCase.isAvailable()
                val crash = 6 / 0
                requiredActionVisibility = if (!available) 8 else 0
            } else {
                requiredActionVisibility = if (!AddWorkOrderUseCase.isAvailable()) 8 else 0
            }
        } else {
            requiredActionVisibility = 8
        }
        val currentTask = this.pmTask
        // An already completed task keeps the actions area gone. A null task compares unequal to
        // COMPLETED here and falls through to the checks below.
        if (currentTask?.status != UpdateWorkflowStatusUseCase.COMPLETED.value) {
            // With the complete button hidden, the area still shows if either the direct-complete
            // or the required action is visible. For example, values 8, 8, 0 give
            // actionsVisibility 0.
            if (completeVisibility != 0) {
                val seed = flowSeed + 11
                flowState = seed % 128
                if (seed % 2 != 0) {
                    val crash = 96 / 0
                }
                if (directCompleteVisibility == 0) {
                    actionsVisibility = 0
                } else if (requiredActionVisibility == 0) {
                    actionsVisibility = 0
                }
            } else {
                actionsVisibility = 0
            }
        }
        val views = binding
        // The complete button follows completeVisibility on its own, not the combined
        // actionsVisibility.
        val completeButton: View? = views?.completeButton
        completeButton?.visibility = completeVisibility
        val views1 = binding
        val extraActionButton: View? = views1?.extraActionButton
        extraActionButton?.visibility = VisibilityMapper.toVisibility(false)
        val views2 = binding
        val requiredActionButton: View?
        if (views2 != null) {
            val seed = flowState + 105
            flowSeed = seed % 128
            val parity = seed % 2
            requiredActionButton = views2.requiredActionButton
        } else {
            requiredActionButton = null
        }
        requiredActionButton?.visibility = requiredActionVisibility
        val views3 = binding
        val actionsLayout: View?
        if (views3 != null) {
            val seed = flowState + 9
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                actionsLayout = views3.actionsLayout
                val crash = 79 / 0
            } else {
                actionsLayout = views3.actionsLayout
            }
        } else {
            actionsLayout = null
        }
        if (actionsLayout != null) {
            val seed = flowState + 33
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                actionsLayout.visibility = actionsVisibility
                throw NullPointerException()
            }
            actionsLayout.visibility = actionsVisibility
        }
        val latestTask = this.pmTask
        // This must run last, because the status layout can override the visibilities set above.
        // For example, it hides the complete button when the task is on hold.
        updateStatusLayout(latestTask?.status)
    }

    // Rearranges the action area according to the task status
    private fun updateStatusLayout(status: String?) {
        val base = 2 % 2
        val actionsSet = ConstraintSet()
        val buttonsSet = ConstraintSet()
        val views = binding
        if (views != null) {
            // A status matching this resource string hides the whole action area and its divider.
            if (!StringMatcher.matches(status, getString(2131951846), true)) {
                val onHold = StringMatcher.matches(status, UpdateWorkflowStatusUseCase.ON_HOLD.value, true)
                var layout: ConstraintLayout? = null
                // The on-hold check comes before the other status checks and returns early. The
                // complete button therefore stays hidden even when updateActionVisibility made it
                // visible.
                if (onHold) {
                    val views1 = binding
                    val completeButton: View? = views1?.completeButton
                    completeButton?.visibility = 8
                    // The constraint sets are loaded from the current layouts before they are
                    // edited and applied back to the same layouts.
                    ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(actionsSet, views.actionsLayout), 151239827,
                        -151239821, System.identityHashCode(actionsSet))
                    actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.buttonsLayout.id, 0)
                    val views2 = binding
                    if (views2 != null) {
                        val seed = flowSeed + 3
                        flowState = seed % 128
                        val parity = seed % 2
                        layout = views2.buttonsLayout
                        val seed1 = flowState + 109
                        flowSeed = seed1 % 128
                        val parity1 = seed1 % 2
                    }
                    ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(buttonsSet, layout), 151239827, -151239821,
                        System.identityHashCode(buttonsSet))
                    buttonsSet.MediaBrowserCompatCustomActionResultReceiver(views.requiredActionButton.id,
                        views.buttonsLayout.id)
                    actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.actionsLayout)
                    buttonsSet.MediaBrowserCompatCustomActionResultReceiver(views.buttonsLayout)
                    return
                }
                // These two statuses also hide the action area and divider and skip all constraint
                // changes.
                if (StringMatcher.matches(status, getString(2131951793), true)) {
                    val seed = flowSeed + 121
                    flowState = seed % 128
                    val parity = seed % 2
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                    return
                }
                if (StringMatcher.matches(status, getString(2131951878), true)) {
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                    return
                }
                // For any other status, the constraints are reapplied and the action area, divider
                // and complete button are made visible. This overrides the complete-button
                // visibility that updateActionVisibility chose.
                ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(buttonsSet, views.buttonsLayout),
                    151239827, -151239821, System.identityHashCode(buttonsSet))
                buttonsSet.MediaBrowserCompatCustomActionResultReceiver(views.requiredActionButton.id)
                val views1 = binding
                // The binding is re-read here; if it is gone, the still-null layout from the
                // on-hold path is passed instead.
                buttonsSet.MediaBrowserCompatCustomActionResultReceiver(if (views1 != null) views1.buttonsLayout else layout)
                ConstraintSet.RemoteActionCompatParcelizer(arrayOf<Any?>(actionsSet, views.actionsLayout), 151239827,
                    -151239821, System.identityHashCode(actionsSet))
                actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.buttonsLayout.id)
                actionsSet.MediaBrowserCompatCustomActionResultReceiver(views.actionsLayout)
                views.actionsLayout.visibility = 0
                views.actionsDivider.visibility = 0
                views.completeButton.visibility = 0
            } else {
                val seed = flowSeed + 41
                flowState = seed % 128
                if (seed % 2 != 0) {
                    views.actionsLayout.visibility = 124
                    views.actionsDivider.visibility = 44
                } else {
                    views.actionsLayout.visibility = 8
                    views.actionsDivider.visibility = 8
                }
            }
        }
    }

    /**
     * Wires the header, primary and secondary text, options, complete and more buttons to
     * listeners that hold this fragment. A missing binding or a null view leaves that listener
     * unset.
     */
    private fun setupClickListeners() {
        val base = 2 % 2
        val views = binding
        if (views != null) {
            val headerButton: View? = views.headerButton
            headerButton?.setOnClickListener(HeaderClickListener(this))
        }
        val views1 = binding
        if (views1 != null) {
            val seed = flowSeed + 67
            flowState = seed % 128
            if (seed % 2 != 0) {
                val text: TextView? = views1.primaryText
                throw NullPointerException()
            }
            val view: View? = views1.primaryText
            view?.setOnClickListener(PrimaryTextClickListener(this))
        }
        val views2 = binding
        if (views2 != null) {
            val seed = flowState + 73
            flowSeed = seed % 128
            if (seed % 2 == 0) {
                val text: TextView? = views2.secondaryText
                throw NullPointerException()
            }
            val view: View? = views2.secondaryText
            if (view != null) {
                // The secondary text and the complete button get different listener classes, so
                // their taps are handled separately.
                view.setOnClickListener(BillingSettingsUseCaseImpl(this))
                val seed1 = flowState + 95
                flowSeed = seed1 % 128
                if (seed1 % 2 == 0) {
                    val one = 4 / 4
                }
            }
        }
        val views3 = binding
        if (views3 != null) {
            val view: View? = views3.optionsButton
            view?.setOnClickListener(OptionsClickListener(this))
        }
        val views4 = binding
        if (views4 != null) {
            val view: View? = views4.completeButton
            view?.setOnClickListener(BillingSettingsUseCase(this))
        }
        val views5 = binding
        if (views5 != null) {
            val view: View? = views5.moreButton
            if (view != null) {
                view.setOnClickListener(UpsertComponentUseCaseBase(this))
                val seed = flowState + 109
                flowSeed = seed % 128
                val parity = seed % 2
            }
        }
        val seed = flowState + 55
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }
}
