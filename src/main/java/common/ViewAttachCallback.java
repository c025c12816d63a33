/*
 * Callback for a view being attached, detached or changed.
 */
package common;

import android.view.View;

public interface ViewAttachCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
    void onViewChanged(View view);

}
