/*
 * Binder stub registered under the in-app review callback interface descriptor. Codes above the
 * user range first go to Binder's own handling, and user codes have their interface token checked;
 * both then reach handleTransact.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewServiceCallbackStub extends Binder implements IInterface
{

    protected InAppReviewServiceCallbackStub() {
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }
    
    protected boolean handleTransact(final int code, final Parcel data) {
        // The base version throws NullPointerException, so a subclass must override it.
        throw null;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above the last user transaction code are left to Binder itself
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // A system code that Binder did not handle also reaches here, without an interface check.
        return this.handleTransact(code, data);
    }
}
