/*
 * Wraps one Activity as an untyped target so callers can test which kind of host it holds before
 * casting with the matching getter.
 */
package o;

import android.app.Activity;

public class ActivityHolder {
    private final Object target;

    public ActivityHolder(Activity activity) {
        getBuildingScopeArguments.read(activity, "Activity must not be null");
        this.target = activity;
    }

    public final boolean hasActivity() {
        return this.target instanceof Activity;
    }

    public final boolean hasFragment() {
        return this.target instanceof FormEntityFactory;
    }

    public final Activity getActivity() {
        // Casts without checking, so call hasActivity first.
        return (Activity) this.target;
    }

    public final FormEntityFactory getFragment() {
        return (FormEntityFactory) this.target;
    }
}
