/*
 * Click listener that passes its stored Activity and ExitCallback to
 * GetLastRefreshTimeImpl.exitApp on every click, regardless of the View.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class UpdatePmTaskUseCaseImpl implements View.OnClickListener {
    private Activity activity;
    private ExitCallback callback;

    public UpdatePmTaskUseCaseImpl(Activity activity, ExitCallback exitCallback) {
        this.activity = activity;
        callback = exitCallback;
    }

    @Override
    public final void onClick(View view) {
        GetLastRefreshTimeImpl.exitApp(activity, callback);
    }
}
