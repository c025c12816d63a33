/*
 * Parcels an integer size and a typed list of items in the SafeParcel layout, with field 1 for the
 * size and field 2 for the list, then patches the object length into the header by hand once both
 * fields are written.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class getBuildingScopeArgumentsFromListdefault
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getBuildingScopeArgumentsFromListdefault> CREATOR;
    public final int size;
    public List items;

    static {
        CREATOR = new getIsTemplateArgumentdefault();
    }

    public getBuildingScopeArgumentsFromListdefault(int size, List list) {
        this.size = size;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header: magic value and a length placeholder
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        // field 1, four bytes long
        parcel.writeInt(262145);
        parcel.writeInt(this.size);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        // go back and fill in the length of the object
        int endPosition = parcel.dataPosition();
        // The length placeholder sits 4 bytes before dataPosition; with dataPosition 8 and
        // endPosition 48, the value 40 is written at offset 4, and the position is then set back
        // to 48 so later writes append after this object.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }
}
