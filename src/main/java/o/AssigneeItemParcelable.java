/*
 * Holds one int and three strings and writes them as a single SafeParcelable object. The four
 * values take field ids 1 to 4 in order. CREATOR is the Parcelable.Creator used to read the object
 * back.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class AssigneeItemParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AssigneeItemParcelable> CREATOR = new AssigneeItemParcelableCreator();
    private final int value1;
    private final String value2;
    private final String value3;
    private final String value4;

    public AssigneeItemParcelable(int i, String str, String str2, String str3) {
        this.value1 = i;
        this.value2 = str;
        this.value3 = str2;
        this.value4 = str3;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header whose size finishObjectHeader fills in, so a reader can skip
        // fields it does not know.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value1);
        // The creator must read the same field ids. With false, a null string is left out of the
        // parcel rather than written as a null marker.
        SafeParcelWriter.writeString(parcel, 2, this.value2, false);
        SafeParcelWriter.writeString(parcel, 3, this.value3, false);
        SafeParcelWriter.writeString(parcel, 4, this.value4, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
