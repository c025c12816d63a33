package app;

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
        String first = null;
        // This is the position where the object ends. Fields are read in whatever order they
        // appear until the parcel reaches it.
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                first = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                second = ParcelReader.readString(parcel, header);
            } else if (fieldId == 4) {
                third = ParcelReader.readString(parcel, header);
            } else if (fieldId == 5) {
                fourth = ParcelReader.readString(parcel, header);
            } else if (fieldId == 6) {
                fifth = ParcelReader.readString(parcel, header);
            } else if (fieldId == 7) {
                firstDetail = ParcelReader.readParcelable(parcel, header, EntryDetail.CREATOR);
            } else if (fieldId != 8) {
                ParcelReader.skipField(parcel, header);
            } else {
                secondDetail = ParcelReader.readParcelable(parcel, header, EntryDetail.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Any field missing from the parcel reaches the TextEntry as null.
        return new TextEntry(first, second, third, fourth, fifth, firstDetail, secondDetail);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextEntry[i];
    }
}
