package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Restarts the collector each time the activity reaches STARTED and cancels it when it stops.
internal class HomeActivityStartedLauncher(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed, so this call returns only
        // then.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, UiVisibilityCollector(activity))
    }
}
