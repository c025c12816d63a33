/*
 * Acts as a completion hook that ignores the completed task and asks the stored worker to stop if
 * idle, passing the intent captured at construction.
 */
package o;

import android.content.Intent;

public final class IntentCompletionListener implements CompletionListener {
    private IntentWorker target;
    private Intent intent;

    public IntentCompletionListener(IntentWorker target, Intent intent) {
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void onComplete(CompletedTask status) {
        IntentWorker worker = this.target;
        worker.stopIfIdle(this.intent);
    }
}
