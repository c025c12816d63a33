/*
 * Keeps the application-level context of any given context, failing fast through Preconditions
 * when the input or its application context is null.
 */
package o;

import android.content.Context;

public final class ApplicationContextHolder {
    final Context appContext;

    public ApplicationContextHolder(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
