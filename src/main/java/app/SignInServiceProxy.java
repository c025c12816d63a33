/*
 * Client stub for a remote sign-in service: it writes a payload and a callbacks interface into a
 * Parcel and sends them over the binder.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignInServiceProxy extends BinderProxyBase implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        // This descriptor string identifies the remote interface for the proxy's transactions.
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendRequest(SignInPayload payload, SignInCallbacks callbacks) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, payload);
        ParcelWriter.writeInterface(newRequestParcel, callbacks);
        // The payload is written before the callbacks, and the receiving side must read them back
        // in that same order.
        transactSync(12, newRequestParcel);
    }
}
