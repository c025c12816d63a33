/*
 * Holds a header, two strings and four arrays and writes them as one SafeParcelable object under
 * field ids 1 to 7. The flags argument is passed down to nested parcelables and typed arrays. Null
 * fields are left out of the parcel, and the reading side is CREATOR.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAssigneeFields extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableAssigneeFields> CREATOR = new ParcelableAssigneeFieldsCreator();
    private final HeaderParcelable value1;
    private final String value2;
    private final String value3;
    private final EntryParcelable[] value4;
    private final AssigneeItemParcelable[] value5;
    private final String[] value6;
    private final ExtraParcelable[] value7;

    public ParcelableAssigneeFields(HeaderParcelable header, String str, String str2, EntryParcelable[] entries, AssigneeItemParcelable[] assigneeItemParcelableArr, String[] strArr, ExtraParcelable[] extras) {
        this.value1 = header;
        this.value2 = str;
        this.value3 = str2;
        this.value4 = entries;
        this.value5 = assigneeItemParcelableArr;
        this.value6 = strArr;
        this.value7 = extras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing the flags through makes the nested header parcelable write with the same flags
        // as this object.
        SafeParcelWriter.writeParcelable(parcel, 1, this.value1, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.value2, false);
        SafeParcelWriter.writeString(parcel, 3, this.value3, false);
        // A typed array writes each element through its own writeToParcel. For example, the
        // AssigneeItemParcelable entries in field 5 each become a nested SafeParcelable object
        // with ids 1 to 4.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.value4, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.value5, i, false);
        // Field 6 holds plain strings, so it needs no flags. With false, a null array is omitted.
        SafeParcelWriter.writeStringArray(parcel, 6, this.value6, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.value7, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
