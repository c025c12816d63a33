/*
 * Rebuilds a RemoteMessage from a safe-parcel object by walking its fields until the recorded end.
 * Field 2 is read as the message bundle and every other field is skipped.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            if (((char) readInt) != 2) {
                // Skipping uses the size stored in the field header, so unknown fields do not
                // break the read.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // If field 2 occurs more than once, the last value read wins.
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
