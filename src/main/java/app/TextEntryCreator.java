/*
 * Rebuilds a TextEntry from a safe-parcel. Ids 2 to 6 are read as strings and ids 7 and 8 as
 * EntryDetail parcelables, each decoded by EntryDetail.CREATOR. Any other id, including 1, is
 * skipped. Reading continues until the end offset given by the object header.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class TextEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        EntryDetail secondDetail = null;
        EntryDetail firstDetail = null;
        String fifth = null;
        String fourth = null;
        String third = null;
        String second = null;
        // Each field stays null when its id does not appear in the parcel, and that null is passed
        // to the constructor.
        String first = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                third = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 5) {
                fourth = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 6) {
                fifth = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 7) {
                firstDetail = SafeParcelReader.createParcelable(parcel, header, EntryDetail.CREATOR);
            } else if (fieldId != 8) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondDetail = SafeParcelReader.createParcelable(parcel, header, EntryDetail.CREATOR);
            }
        }
        // Throws if the final read position is not exactly the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order: strings 2 through 6, then detail 7, then detail 8.
        return new TextEntry(first, second, third, fourth, fifth, firstDetail, secondDetail);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextEntry[i];
    }
}
