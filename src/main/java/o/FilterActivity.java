/*
 * Forwards each event to the fragment's logging with origin "auto", using the scoped call when
 * scope is non-empty and the unscoped one when it is null or empty.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class FilterActivity implements FragmentWithTimer {
    private final QuestionMultiSelectFragment fragment;

    FilterActivity(QuestionMultiSelectFragment questionMultiSelectFragment) {
        fragment = questionMultiSelectFragment;
    }

    @Override
    public final void onEvent(String scope, String name, Bundle params) {
        if (!TextUtils.isEmpty(scope)) {
            fragment.logScopedEvent("auto", name, params, scope);
        } else {
            fragment.logEvent("auto", name, params);
        }
    }
}
