package common

import androidx.lifecycle.Observer

/** One request from a screen's button (save, remove, cancel), handled once. */
class ActionEvent {
    var handled: Boolean = false
}

/** Runs [onAction] once for each request that reaches it; a request seen again (a new observer) is skipped. */
class ActionObserver(private val onAction: () -> Unit) : Observer<ActionEvent> {
    override fun onChanged(value: ActionEvent) {
        if (!value.handled) {
            value.handled = true
            onAction()
        }
    }
}
