/*
 * Single-method callback that receives a View to act on.
 */
package o;

import android.view.View;

public interface DeleteBarcodeUseCaseImpl {
    void MediaBrowserCompatCustomActionResultReceiver(View view);
}
