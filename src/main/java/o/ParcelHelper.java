/*
 * Static helpers for writing to an Android Parcel: a parcelable written after a leading int, and
 * an interface written as its binder.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    // Writes a presence marker followed by the parcelable's contents.
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        parcel.writeInt(1);
        // Flags of 0 request an ordinary write.
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        // A null interface still writes a null binder entry, so later reads stay aligned.
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    private ParcelHelper() {
    }
}
