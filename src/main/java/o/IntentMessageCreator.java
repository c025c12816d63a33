/*
 * Rebuilds an IntentMessage from a safe-parcel parcel by reading field 1 as an Intent and skipping
 * every other field.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends, and the
        // loop reads field headers until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Field 1 holds the wrapped Intent; other fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once, the last copy wins. If it is absent, the
                // message is built with a null Intent.
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentMessage(intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IntentMessage[i];
    }
}
