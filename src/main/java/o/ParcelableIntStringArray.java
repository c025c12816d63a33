/*
 * Safe-parcelable holder of an int and a string array, written as field ids 2 and 3 inside one
 * object header; the CREATOR reads them back.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntStringArray extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableIntStringArray> CREATOR = new LaborReprCompanion();
    public int number;
    public String[] values;

    public ParcelableIntStringArray() {
        this.values = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be handed to finishObjectHeader, which records the
        // total size, so both field writes have to sit between those two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.number);
        // Passing false means a null array is left out of the parcel rather than written as an
        // explicit null field.
        SafeParcelWriter.writeStringArray(parcel, 3, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ParcelableIntStringArray(int i, String[] strArr) {
        this.number = i;
        this.values = strArr;
    }
}
