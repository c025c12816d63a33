/*
 * Runs only while the owner still has a resolution pending: it reads the connection result from
 * the provider and takes one recovery path. It launches the result's resolution through a
 * GoogleApiActivity with request code 1, shows an error notification when the owner's api returns
 * an error string for the code, shows an error dialog for code 18, and otherwise hands the failure
 * back to the owner with the provider's client settings.
 */
package o;

import android.app.Dialog;
import android.app.PendingIntent;
import com.google.android.gms.common.api.GoogleApiActivity;

final class toServerHttpStatusCode implements Runnable {
    final getResponseStatusByCodedefault owner;
    private final accesssetErrorStringp provider;

    toServerHttpStatusCode(getResponseStatusByCodedefault owner, accesssetErrorStringp provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // When resolutionPending is false the whole run is a no-op, so posting this runnable late
        // does nothing.
        if (this.owner.resolutionPending) {
            FileConfigManagerDefaults result = this.provider.getResult();
            if (result.hasResolution()) {
                // the resolution PendingIntent is obtained through an indirect static dispatch
                this.owner.fragment.startActivityForResult(GoogleApiActivity.atL_(this.owner.getActivity(), getBuildingScopeArguments.checkNotNull((PendingIntent) FileConfigManagerDefaults.dispatch(new Object[]{result}, 1596527346, -1596527345, System.identityHashCode(result))), this.provider.getClientSettings(), false), 1);
            } else if (this.owner.api.getErrorString(this.owner.getActivity(), result.getErrorCode(), null) != null) {
                this.owner.api.showErrorNotification(this.owner.getActivity(), this.owner.fragment, result.getErrorCode(), 2, this.owner);
            } else if (result.getErrorCode() == 18) {
                getResponseStatusByCodedefault owner2 = this.owner;
                Dialog createErrorDialog = owner2.api.createErrorDialog(owner2.getActivity(), this.owner);
                getResponseStatusByCodedefault owner3 = this.owner;
                owner3.api.showDialog(owner3.getActivity().getApplicationContext(), new is400ErrorCodes(this, createErrorDialog));
            } else {
                // Fallback when there is no resolution, no error string and the code is not 18.
                getResponseStatusByCodedefault.onResolutionFailed(this.owner, result, this.provider.getClientSettings());
            }
        }
    }
}
