/*
 * Holds a pending request to start an activity for a result, which is carried out later by
 * perform.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class StartActivityForResultAction extends PendingAction {
    final Activity activity;
    final Intent intent;
    final int requestCode;

    @Override // o.PendingAction
    public final void perform() {
        Intent intent = this.intent;
        // A null intent makes perform do nothing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    StartActivityForResultAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
