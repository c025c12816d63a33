/*
 * Parcelable creator that decodes a SafeParcel object into an ipc.StringPairParcel, reading field
 * 1 and field 2 as Strings and skipping any other field id until the header's end position.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class KmmLoggerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Both start null, so a missing field reaches the constructor as null rather than causing
        // an error.
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    string2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                string = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids: field 1 first, field 2 second.
        return new ipc.StringPairParcel(string, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns an array of n null slots for the framework to fill.
        return new ipc.StringPairParcel[n];
    }
}
