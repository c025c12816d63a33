/*
 * Receiving side of a binder callback. Code 2 carries an optional Bundle that is handed to
 * onBundle, and any other code is reported as unhandled by returning false.
 */
package o;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class isPlayStorePossiblyUpdating extends isGooglePlayServicesUid implements SignInButton {
    @Override
    protected final boolean handleTransact(int code, Parcel parcel) {
        Parcelable parcelable;
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // The sender writes an int presence flag first. 0 means the bundle is null; any other
            // value means a Bundle follows in the parcel.
            if (parcel.readInt() == 0) {
                parcelable = null;
            } else {
                parcelable = creator.createFromParcel(parcel);
            }
            Bundle bundle = (Bundle) parcelable;
            int dataAvail = parcel.dataAvail();
            // Leftover bytes mean the sender wrote more than one nullable Bundle, so the call is
            // rejected rather than partly applied. For example, 8 unread bytes produce the message
            // "Parcel data not fully consumed, unread size: 8".
            if (dataAvail > 0) {
                StringBuilder sb = new StringBuilder("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
            } else {
                onBundle(bundle);
                return true;
            }
        } else {
            return false;
        }
    }
}
