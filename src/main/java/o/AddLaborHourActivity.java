/*
 * Runnable that captures a fragment, a bundle and a long at construction and, when run, either
 * passes them to azu_ or emits a fixed message, depending on a string read from the fragment.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

public final class AddLaborHourActivity implements Runnable {
    private QuestionMultiSelectFragment fragment;
    private Bundle bundle;
    private long value;

    @Override
    public final void run() {
        QuestionMultiSelectFragment fragment = this.fragment;
        Bundle bundle = this.bundle;
        long value = this.value;
        // isEmpty is true for null and for a zero-length string, and both cases lead to azu_ with
        // 0 as the middle argument.
        if (TextUtils.isEmpty(fragment.MediaBrowserCompatCustomActionResultReceiver().accessgetReportFullyDrawnExecutorp())) {
            fragment.azu_(bundle, 0, value);
        } else {
            fragment.MediaSessionCompatToken().r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8().read("Using developer consent only; google app id found");
        }
    }

    public AddLaborHourActivity(QuestionMultiSelectFragment fragment, Bundle bundle, long value) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.value = value;
    }
}
