/*
 * Parcelable creator that rebuilds app.ScopeSettings from a SafeParcel-encoded object holding
 * three int fields and a Scope array, read by field id.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class getOrderingAndPaginateParams implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new app.ScopeSettings[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the object's end position, and the loop reads field headers
        // until it reaches that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int fieldOne = 0;
        int fieldThree = 0;
        Scope[] scopes = null;
        int fieldTwo = 0;
        // Fields may arrive in any order. Ids 1–3 are ints, id 4 is the Scope array, and any other
        // id is skipped. A field that never appears keeps 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                fieldOne = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                fieldTwo = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                fieldThree = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        // Throws if reading did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new app.ScopeSettings(fieldOne, fieldTwo, fieldThree, scopes);
    }
}
