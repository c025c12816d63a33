/*
 * Rebuilds an o.getAnalyticsEventsRepo from a SafeParcel-encoded Parcel: field 1 is read as an
 * int, field 2 as a String, and other field ids are skipped.
 */
package common;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class IssueTypeSearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand when a field is absent, so a parcel with only field 2 yields n equal to
        // 0.
        String string = null;
        int n = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    string = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                n = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o.getAnalyticsEventsRepo(n, string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new o.getAnalyticsEventsRepo[n];
    }
}
