/*
 * Rebuilds a BinderMessenger from the single strong binder that writeToParcel wrote, so the result
 * always wraps that binder in a Messenger.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class BinderMessengerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new BinderMessenger(readStrongBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BinderMessenger[i];
    }
}
