/*
 * Rebuilds an ItemList from a safe-parcel. It reads fields by id until the object's end: id 1 is a
 * typed ListItem list, id 2 a boolean, and ids 3 and 4 are strings. Unknown ids are skipped, so
 * newer writers stay readable. Fields that are absent keep null or false.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList items = null;
        String firstText = null;
        String secondText = null;
        boolean flag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                items = SafeParcelReader.createTypedList(parcel, header, ListItem.CREATOR);
            } else if (fieldId == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                firstText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondText = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: the boolean read from id 2 is passed
        // second, and the strings follow.
        return new ItemList(items, flag, firstText, secondText);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemList[i];
    }
}
