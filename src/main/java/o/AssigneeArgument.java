/*
 * Safe-parcelable pair of a flag and a count, written by hand as raw ints and closed with
 * SafeParcelWriter.finishObjectHeader.
 */
package o;



import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class AssigneeArgument extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AssigneeArgument> CREATOR = new AssigneeArgumentCreator();
    public final boolean enabled;
    private final int count;

    public AssigneeArgument(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header: marker and a length placeholder
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the field data, just past the length placeholder; finishObjectHeader writes the
        // byte count from here back into that placeholder.
        int dataPosition = parcel.dataPosition();
        // The boolean goes into the parcel as the int 1 or 0, so a reader turns any nonzero value
        // back into true.
        int enabledValue = this.enabled ? 1 : 0;
        // field 1, four bytes
        parcel.writeInt(262145);
        parcel.writeInt(enabledValue);
        int countValue = count;
        // field 2, four bytes
        parcel.writeInt(262146);
        parcel.writeInt(countValue);
        SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
    }
}
