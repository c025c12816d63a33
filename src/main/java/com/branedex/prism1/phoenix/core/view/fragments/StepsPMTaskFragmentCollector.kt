/*
 * Pushes each emitted task and its paired value into the steps fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.flow.collectLatest
import o.AddMarkupLocationUseCase

/**
 * Collect PM task steps to display
 */
internal suspend fun AddMarkupLocationUseCase.collectPMTaskSteps(fragment: StepsPMTaskFragment) {
    // collectLatest cancels an unfinished block when a newer value arrives, and null emissions are
    // skipped.
    taskFlow.collectLatest {
        it?.let {
            // pmTask is set first because the showSteps arguments are read back from it.
            fragment.pmTask = it.first
            fragment.showSteps(
                fragment.pmTask?.steps,
                fragment.pmTask?.stepsForm,
                fragment.pmTask?.readings,
                it.second
            )
        }
    }
}
