/*
 * Rebuilds an ipc.TypedTextParcel from a SafeParcel stream in which field 1 is an int, fields 2 to
 * 4 are strings, and any other id is skipped.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IsOfflineSyncPendingUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The element type is ipc.TypedTextParcel, the same type that createFromParcel returns.
        return new ipc.TypedTextParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String address = null;
        String subject = null;
        // type defaults to 0 when field 1 is absent, so a reader cannot tell an omitted type from
        // an explicit 0.
        int type = 0;
        String body = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            // The nested ifs act as a switch on fieldId; for example, id 3 fails the first two
            // tests and is read into subject.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            body = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        subject = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    address = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                }
            } else {
                type = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws a ParseException if the fields did not end exactly at end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order 1 to 4.
        return new ipc.TypedTextParcel(type, address, subject, body);
    }
}
