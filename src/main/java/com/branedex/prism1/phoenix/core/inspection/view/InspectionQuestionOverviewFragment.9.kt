package com.branedex.prism1.phoenix.core.inspection.view

import androidx.compose.runtime.internal.composableLambdaInstance

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.offline.OfflineRepository
import o.AddWorkOrderUseCase
import o.CompositionStrategy
import o.DownloadStateEffect
import o.FilterHandler
import o.InspectionItemListener
import o.InspectionNavigator
import o.InspectionOverviewListener
import o.InspectionOverviewViewModel
import o.InspectionOverviewViewModelCalls
import o.InspectionRoute
import o.ItemLogger
import o.LifecycleEffects
import o.LifecycleHost
import o.ObservableState
import o.PendingChangesListener
import o.SearchResultHolder
import o.StateFactory
import o.StatusBanner
import androidx.compose.runtime.Composer

/**
 * A [Fragment] to overview for the Inspection
 */
class InspectionQuestionOverviewFragment : InspectionBaseFragment(), InspectionOverviewListener,
    InspectionItemListener, PendingChangesListener {

    private var searchResultHolder: SearchResultHolder? = null
    private var navigator: InspectionNavigator? = null
    private var inspectionId: String? = null
    private var inspection: Inspection? = null
    private var itemLogger: ItemLogger? = null
    private val filterHandler: FilterHandler

    private fun updateVisibility(susbmissionState: String) {
        val views = binding()
        when {
            // Matching ignores case and the first matching branch wins, so the order of these
            // checks decides the outcome for overlapping values.
            susbmissionState.equals(getString(2131951846), true) -> {
                views.actionsLayout.visibility = View.GONE
            }

            susbmissionState.equals(Status.ON_HOLD.get(), true) -> {
                views.actionsLayout.visibility = View.VISIBLE
                if (AddWorkOrderUseCase.isEnabled()) {
                    views.optionalActionText.visibility = View.VISIBLE
                } else {
                    views.optionalActionText.visibility = View.GONE
                }
                views.mainActionText.visibility = View.GONE

            }

            susbmissionState.equals(getString(2131951793), true) -> {

                views.actionsLayout.visibility = View.GONE
            }
            susbmissionState.equals(getString(2131951878), true) -> {
                views.actionsLayout.visibility = View.VISIBLE
                views.optionalActionText.visibility = View.GONE
                views.mainActionText.visibility = View.GONE
            }

            else -> {
                views.actionsLayout.visibility = View.VISIBLE
                if (AddWorkOrderUseCase.isEnabled()) {
                    views.optionalActionText.visibility = View.VISIBLE
                } else {
                    views.optionalActionText.visibility = View.GONE
                }
                views.mainActionText.visibility = View.VISIBLE
            }
        }
    }

    private fun renderSyncStatus(composer: Composer, changed: Int) {
        val groupComposer = composer.startRestartGroup(1279350872)
        val downloadState = viewModel().downloadState
        // Stays 0 when the download state has no value yet.
        var initialValue: Any? = 0
        groupComposer.startReplaceableGroup(411178300)
        val lifecycleOwner =
            groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleHost
        groupComposer.startReplaceableGroup(-492369756)
        // The state is created only on the first composition of this slot. Later recompositions
        // reuse it and ignore any new download value.
        var remembered = groupComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            if (downloadState.hasValue()) {
                initialValue = downloadState.value()
            }
            remembered = StateFactory.stateOf(initialValue)
            groupComposer.updateRememberedValue(remembered)
        }
        groupComposer.endReplaceableGroup()
        val state = remembered as ObservableState
        // The effect is tied to the current lifecycle owner, so updates to the shown state follow
        // that lifecycle.
        LifecycleEffects.register(
            downloadState,
            lifecycleOwner,
            DownloadStateEffect(downloadState, lifecycleOwner, state),
            groupComposer
        )
        groupComposer.endReplaceableGroup()
        StatusBanner.render(
            state,
            { onBannerAction(this) },
            {
                val model = dispatch(
                    arrayOf<Any?>(this),
                    1477312130,
                    -1477312128,
                    System.currentTimeMillis().toInt()
                ) as InspectionOverviewViewModel
                val repository: OfflineRepository = model.offlineRepository
                val id = model.inspectionId()
                // A missing id is passed on as an empty string rather than skipping the reset.
                repository.resetRetryCountForInspection(id ?: "")
            },
            groupComposer,
            0
        )
        groupComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            // Re-runs with the original flags, forcing the lowest bit and folding the paired bit groups
            val flags = changed or 1
            // Worked example: changed = 4 gives flags 5, lowBits 0, highBits 4, result 3, so a set
            // upper bit of a pair moves down one. changed = 6 gives 7.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            renderSyncStatus(
                nextComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            )
        }
    }

    private fun navigateFromOverview() {
        val title = viewModel().overviewTitle()
        val label = getString(2131952176)
        navigator?.navigate(
            title,
            label,
            0,
            viewModel().navigationExtra()
        )
    }

    private fun logNavigation() {
        // Nothing is logged unless the navigator exists and has a source title.
        navigator?.sourceTitle()?.let {
            val model = viewModel()
            // The cast fails at runtime if the dispatch result is not a String.
            val name = InspectionOverviewViewModelCalls.dispatch(
                arrayOf<Any?>(model),
                -133278086,
                133278088,
                System.identityHashCode(model)
            ) as String
            val label = getString(2131952176)
            itemLogger?.log(
                it,
                name,
                label,
            )
        }
    }

    private fun updateNavigationPath() {
        // The lambda parameter is the source title. It shadows the inspectionId field.
        navigator?.sourceTitle()?.let { inspectionId ->

            val inspectionModule =
                Pair(inspectionId, InspectionRoute.INSPECTION_NAVIGATED_FROM)
            val inspectionModule1 = Pair(
                getString(2131952179),
                InspectionRoute.INSPECTION_DETAIL
            )
            // Order matters: the source entry comes first, then the detail page.
            val inspectionDetailPageModule = ArrayList<Pair<String, InspectionRoute>>()
            inspectionDetailPageModule.add(inspectionModule)
            inspectionDetailPageModule.add(inspectionModule1)
            navigator?.setPath(inspectionDetailPageModule)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun setUpHeader(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val titles = fragment.viewModel().headerState().currentValue() as Pair<String, String>
            val view = fragment.binding().composeView
            view.setViewCompositionStrategy(CompositionStrategy.Default)
            val content = HeaderContent(fragment, titles)
            view.setContent(composableLambdaInstance(-1297744067, true, content) as Function2<Composer, Int, Unit>)
            // Always returns null. The result exists only to fit the array-based call shape.
            return null
        }
    }
}
