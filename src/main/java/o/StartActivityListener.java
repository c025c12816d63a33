/*
 * CompletionListener that passes its stored Intent to IntentLauncher.launch once the task
 * completes, whatever the task's result was.
 */
package o;

import android.content.Intent;

public final class StartActivityListener implements CompletionListener {
    private Intent intent;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task statusFilterButton) {
        IntentLauncher.launch(this.intent);
    }

    public StartActivityListener(Intent intent) {
        this.intent = intent;
    }
}
