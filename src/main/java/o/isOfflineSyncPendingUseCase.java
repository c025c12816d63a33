/*
 * Task whose IconCompatParcelizer call passes the activity, wrapped by ObjectWrapper, the
 * inspection use case and the inherited write field to onActivitySaveInstanceState. That call goes
 * to an object looked up from the enclosing getLogContentUseCase.
 */
package o;

import android.app.Activity;
import com.google.android.gms.dynamic.ObjectWrapper;

final class isOfflineSyncPendingUseCase extends getLogContentUseCase.RemoteActionCompatParcelizer {
    private final Activity activity;
    private final getInspectionRequiredUseCase inspectionRequiredUseCase;
    private final getLogContentUseCase.IconCompatParcelizer parcelizer;

    isOfflineSyncPendingUseCase(getLogContentUseCase.IconCompatParcelizer parcelizer, Activity activity, getInspectionRequiredUseCase inspectionRequiredUseCase) {
        // Qualified superclass call that binds the inherited inner class to the same enclosing
        // getLogContentUseCase instance as the parcelizer.
        parcelizer.outer.super();
        this.activity = activity;
        this.inspectionRequiredUseCase = inspectionRequiredUseCase;
        this.parcelizer = parcelizer;
    }

    @Override
    final void IconCompatParcelizer() {
        getBuildingScopeArguments.IconCompatParcelizer(getLogContentUseCase.MediaBrowserCompatCustomActionResultReceiver(this.parcelizer.outer))
                .onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.inspectionRequiredUseCase, this.write);
    }
}
