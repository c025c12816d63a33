package com.branedex.prism1.phoenix.core.view.activities

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import o.CompletionEvent
import o.CountWorkOrdersUseCase
import org.koin.android.ext.android.inject

/**
 * The base of the screens that show tasks which the offline work changes (HomeActivity,
 * ListsActivity): while started, each module completion on the app's event bus reaches
 * receivedCompleteEvent, and the screen refreshes what it shows.
 */
abstract class BaseOfflineTaskActivity : BaseActivity() {

    private val eventBus: CountWorkOrdersUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventBus.events.collect { receivedCompleteEvent(it) }
            }
        }
    }

    /** A module's work has completed: what the screen shows may have changed. */
    open fun handleCompleteEvent(module: CompletionEvent?) {
        refresh()
    }

    /** Loads what the screen shows again. */
    open fun refresh() {
    }

    /** Whether the screen works offline; the task screens do. */
    open fun isOfflineSupported(): Boolean = true
}
