package o;

import android.content.Context;

public final class ApplicationContextHolder {
    final Context appContext;

    public ApplicationContextHolder(Context context) {
        Checks.checkNotNull(context);
        // Keeps the application context, not the one passed in, so an activity is not retained.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
