/*
 * Wraps a binder as a Parcelable that sends Messages through a Messenger or, when no Messenger is
 * set, through a MessageReceiver fallback. Equality and hash code go by the underlying binder.
 * Parceling writes only that binder, which BinderMessengerCreator turns back into a
 * Messenger-backed instance.
 */
package o;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BinderMessenger implements Parcelable {
    Messenger messenger;
    MessageReceiver fallbackTarget;
    public static final Parcelable.Creator<BinderMessenger> CREATOR = new BinderMessengerCreator();
    /**
     * This constructor always builds the Messenger, so instances made here take the Messenger path
     * in getBinder, sendMessage and writeToParcel.
     */
    public BinderMessenger(IBinder iBinder) {
        messenger = new Messenger(iBinder);
    }
    public final IBinder getBinder() {
        Messenger messenger2 = this.messenger;
        return messenger2 != null ? messenger2.getBinder() : this.fallbackTarget.asBinder();
    }
    public final void sendMessage(android.os.Message message) throws RemoteException {
        Messenger messenger2 = this.messenger;
        if (messenger2 != null) {
            messenger2.send(message);
        } else {
            this.fallbackTarget.deliverMessage(message);
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An object of another class makes the cast throw ClassCastException, which is caught
            // below so the objects compare unequal.
            return getBinder().equals(((BinderMessenger) obj).getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger2 = this.messenger;
        if (messenger2 != null) {
            parcel.writeStrongBinder(messenger2.getBinder());
        } else {
            parcel.writeStrongBinder(this.fallbackTarget.asBinder());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
