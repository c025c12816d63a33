package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList items = null;
        String firstText = null;
        String secondText = null;
        // If the parcel lacks a field, flag stays false and items and both strings stay null.
        boolean flag = false;
        int end = ParcelReader.readObjectEnd(parcel);
        // Fields may arrive in any order. Each matching id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                items = ParcelReader.readTypedList(parcel, header, ListItem.CREATOR);
            } else if (fieldId == 2) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                firstText = ParcelReader.readString(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                secondText = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ItemList(items, flag, firstText, secondText);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemList[i];
    }
}
