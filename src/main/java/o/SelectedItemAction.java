/*
 * Action run when an in-app message is dismissed. It logs the dismissal with its dismiss type
 * unless the message is exempt from logging. It then passes the message to every registered
 * dismiss listener.
 */
package o;

import io.reactivex.functions.Action;

import java.util.concurrent.Executor;

public final class SelectedItemAction implements Action {
    private MessageDisplayCallbacks controller;
    private DisplayCallbacks.DismissType listener;

    public SelectedItemAction(MessageDisplayCallbacks callbacks, DisplayCallbacks.DismissType dismissType) {
        this.controller = callbacks;
        this.listener = dismissType;
    }

    @Override
    public final void run() {
        MessageDisplayCallbacks callbacks = this.controller;
        DisplayCallbacks.DismissType dismissType = this.listener;
        MessageManager manager = callbacks.manager;
        InAppMessage message = callbacks.message;
        // When logging applies, a DismissEvent goes to the transport under transportKey, and a
        // fiam_dismiss event is also logged.
        if (!MessageManager.shouldSkipLogging(message)) {
            manager.transportProvider.get().send(manager.transportKey, new DismissEvent(manager, message, dismissType));
            manager.logEvent(message, "fiam_dismiss", false);
        }
        // Listeners are notified even when logging was skipped.
        ListenerRegistry registry = manager.listeners;
        // Notify every registered listener on its own executor, or on the registry's executor if it has none.
        for (ListenerRegistry.ListenerEntry entry : registry.dismissListeners.values()) {
            Executor executor = registry.executor;
            Executor listenerExecutor = entry.executor;
            (listenerExecutor != null ? listenerExecutor : executor).execute(new DismissNotifier(entry, message));
        }
    }
}
