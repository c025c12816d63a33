package com.branedex.prism1.phoenix.core.inspection.view

import com.branedex.kmm.core.interfaces.data.Inspection
import o.AttachmentUseCaseModuleKt
import shared.CoroutineStarter
import shared.DataObserver
import shared.FlowBuffers
import shared.FlowMapping
import o.GetPmTaskWorkOrderUseCase
import o.GetWorkflowUseCaseImpl
import shared.InspectionActionListener
import shared.InspectionBaseViewModel
import shared.InspectionFilterListener
import shared.LaunchScope
import shared.NoOpCollector
import shared.ObservableData
import shared.OverflowPolicy
import shared.OverviewEvent
import shared.OverviewMenuProvider
import shared.PropertyDelegate
import shared.QuestionItemDecoration
import shared.QuestionListAdapter
import shared.QuestionOverviewCallbacks
import shared.QuestionOverviewViewModel
import o.ReadingParams
import o.SetLastRefreshTime
import shared.ViewModelDelegate
import shared.ViewModelScopes

class InspectionQuestionOverviewFragment : InspectionBaseFragment(), InspectionActionListener,
	QuestionOverviewCallbacks, InspectionFilterListener {

	private lateinit var binding: LaunchScope
	private var inspection: Inspection? = null
	private lateinit var menuProvider: OverviewMenuProvider
	private var adapter: QuestionListAdapter? = null
	private var itemDecoration: QuestionItemDecoration? = null
	private val fragmentViewModel: ViewModelDelegate
	private val shouldPopBackStack: PropertyDelegate
	private var sessionId: String? = null

	private fun observeViewModel() {
		val model = viewModel
		// Indexed calls go through the class dispatchers.
		(InspectionBaseViewModel.dispatchAccessor(
			arrayOf<Any?>(model), -2015014436, 2015014436,
			System.identityHashCode(model)
		) as ObservableData<OverviewEvent>)
			.observe(viewLifecycleOwner, DataObserver<OverviewEvent> { event ->
				if (event == OverviewEvent.CLOSE) {
					overviewHost?.close()
				}
			})

		// Every emission of the inspection re-renders the header, questions and progress, and
		// rechecks edit mode.
		model.inspection().observe(viewLifecycleOwner, DataObserver<Inspection> { loaded ->
			viewBinding.progressBar.setProgressState(0)
			// The field is set before the render calls that follow.
			inspection = loaded
			renderInspection()
			dispatchCall(arrayOf<Any?>(this), -1872815255, 1872815262, System.currentTimeMillis().toInt())
			renderQuestions()
			renderProgress()
			// Edit mode is recomputed only when the loaded inspection has an id, and needs both
			// the feature flag and the check for that id.
			inspection?.id?.let { id ->
				updateEditMode(ReadingParams.isFeatureEnabled() && GetWorkflowUseCaseImpl.isEnabledFor(id))
			}
			// Skipped while the fragment has no activity.
			activity?.let { SetLastRefreshTime.applyToActivity(it) }
		})

		// A null emission throws here; only true triggers a refresh.
		model.listRefreshRequests().observe(viewLifecycleOwner, DataObserver<Boolean?> { requested ->
			if (requested!!) {
				(dispatchCall(
					arrayOf<Any?>(this), 610949183, -610949182,
					System.currentTimeMillis().toInt()
				) as QuestionItemDecoration?)?.refresh()
			}
		})

		model.questionUpdates.observe(viewLifecycleOwner, DataObserver<Any?> { update ->
			applyQuestionUpdate(model, update)
		})

		model.attachmentEvents().observe(viewLifecycleOwner, DataObserver<AttachmentUseCaseModuleKt> { event ->
			if (event.enabled) {
				// The event is acknowledged before the attachment is shown, and with no host it is
				// dropped.
				InspectionBaseViewModel.acknowledge(
					dispatchCall(
						arrayOf<Any?>(this), 1477312130, -1477312128,
						System.currentTimeMillis().toInt()
					) as QuestionOverviewViewModel
				)
				overviewHost?.showAttachment(event.data)
			}
		})

		// The emitted value is ignored; any emission triggers the call.
		model.progressChanges().observe(viewLifecycleOwner, DataObserver<Boolean?> {
			dispatchCall(arrayOf<Any?>(this), -1872815255, 1872815262, System.currentTimeMillis().toInt())
		})

		// As above, null throws and only true reloads the inspection.
		parentViewModel.reloadRequests.observe(viewLifecycleOwner, DataObserver<Boolean?> { requested ->
			if (requested!!) {
				(dispatchCall(
					arrayOf<Any?>(this), 1477312130, -1477312128,
					System.currentTimeMillis().toInt()
				) as QuestionOverviewViewModel).reloadInspection()
			}
		})

		GetPmTaskWorkOrderUseCase.launchWithLifecycle(this) {
			// Only the latest question state is handled.
			FlowBuffers.withBuffer(
				FlowMapping.mapToLatest(questionStateSource.asFlow()) { state ->
					onQuestionStateChanged(state)
				},
				0,
				OverflowPolicy.SUSPEND
			).collect(NoOpCollector)
		}

		val next = branchState + 71
		branchSeed = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
	}

	private fun syncMenuSelection() {
		var seed = branchSeed
		branchState = (seed + 121) % 128
		// Both lateinit fields are checked first, since reading either before assignment throws.
		if (::menuProvider.isInitialized && ::binding.isInitialized) {
			seed += 41
			branchState = seed % 128
			if (seed % 2 != 0) {
				throw NullPointerException()
			}
			// The selected index is read when the coroutine runs, not when it is launched.
			CoroutineStarter.launch(binding) {
				menuProvider.moveTo(
					(dispatchCall(
						arrayOf<Any?>(this@InspectionQuestionOverviewFragment), 1477312130, -1477312128,
						System.currentTimeMillis().toInt()
					) as QuestionOverviewViewModel).selectedIndex()
				)
			}
		}
	}

	private fun loadContent() {
		val model = viewModel
		// The load is launched in the view model scope, so the calls below may run before it
		// completes.
		CoroutineStarter.launch(ViewModelScopes.scopeOf(model)) {
			model.loadInspection()
		}
		viewModel.prepareSections()
		viewModel.loadAnswers()
		val current = viewModel
		current.selection.update(current.currentSelection())
		viewModel.refreshProgress()
		val next = branchSeed + 109
		branchState = next % 128
	}

	companion object {
		private var keyChar: Char = '\u0000'

		// Branch counters shared by the members of this class.
		private var branchState: Int = 0
		private var branchSeed: Int = 0
	}
}
