/*
 * Parcelable creator that decodes the SafeParcel wire format into an app.IndexedFlag. It reads an
 * int from field 2 and a boolean from field 3, and it skips any other field.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class isPrivateannotations implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end position of this object's data, which bounds
        // the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults of 0 and false are kept when the sender omits field 2 or field 3.
        int intField = 0;
        boolean boolField = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                intField = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                boolField = SafeParcelReader.readBoolean(parcel, header);
            } else {
                // Skipping unknown ids lets parcels written with extra fields still decode.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the loop did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new app.IndexedFlag(intField, boolField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new app.IndexedFlag[size];
    }
}
