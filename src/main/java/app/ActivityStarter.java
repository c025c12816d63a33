/*
 * Defers starting an Intent for a result through the LogConfig activity until launch is called,
 * and launch always uses request code 2.
 */
package app;

import android.content.Intent;

final class ActivityStarter extends IntentRedirect {
    final Intent intent;
    final LogConfig activity;

    @Override // app.IntentRedirect
    public final void launch() {
        Intent intent = this.intent;
        // A null Intent is skipped without error.
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }

    ActivityStarter(Intent intent, LogConfig activity, int i) {
        this.intent = intent;
        this.activity = activity;
    }
}
