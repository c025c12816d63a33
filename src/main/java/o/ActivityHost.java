/*
 * Host contract that exposes an Activity, starts activities for a result, and registers lifecycle
 * callbacks by string key for later typed lookup.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    void addCallback(String str, com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback);

    Activity getActivity();

    void startActivityForResult(Intent intent, int i);

    <T extends com.google.android.gms.common.api.internal.LifecycleCallback> T getCallback(String str, Class<T> cls);
}
