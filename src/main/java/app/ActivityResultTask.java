/*
 * Wraps an Intent, the FormEntityCompanion that starts it and a request code, so a later launch
 * call hands the Intent to startActivityForResult with that code.
 */
package app;

import android.content.Intent;

final class ActivityResultTask extends IntentRedirect {
    final Intent intent;
    final FormEntityCompanion activity;
    final int requestCode;

    @Override // app.IntentRedirect
    public final void launch() {
        Intent intent = this.intent;
        // A null Intent makes launch do nothing, without error.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    ActivityResultTask(Intent intent, FormEntityCompanion activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }
}
