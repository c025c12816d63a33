/*
 * Action run when a displayed message's button is clicked: logs the click for real messages, then
 * notifies every registered click listener. It reads the logger and message from the display
 * handler it was built with.
 */
package app;

import io.reactivex.functions.Action;

public final class ShowMessageAction implements Action {
    private MessageDisplayHandler rippleColor;
    private ClickAction textAppearance;

    @Override // io.reactivex.functions.Action
    public final void run() {
        MessageDisplayHandler rippleColor2 = this.rippleColor;
        ClickAction textAppearance2 = this.textAppearance;
        MetricsLogger logger = rippleColor2.logger;
        DisplayedMessage message = rippleColor2.message;
        // Test messages skip logging, but listeners are still notified below.
        if (!MetricsLogger.isTestMessage(message)) {
            // Click logging waits for an id request; the listener runs on the logger's callback
            // executor when it succeeds.
            logger.idSource.requestId().onSuccess(logger.callbackExecutor, new ClickLoggingListener(logger, message));
            logger.logEvent(message, "fiam_action", true);
        }
        ListenerRegistry registry = logger.listeners;
        // Each listener gets its own task on the registry's executor, so this method does not wait
        // for listeners to run.
        for (ListenerRegistry.Entry entry : registry.clickListeners.values()) {
            registry.executor.execute(new ClickDispatch(entry, message, textAppearance2));
        }
    }

    public ShowMessageAction(MessageDisplayHandler rippleColor, ClickAction textAppearance) {
        this.rippleColor = rippleColor;
        this.textAppearance = textAppearance;
    }
}
