/*
 * Safe-parcelable value pairing an int id with a MessageDateArgument; writeToParcel writes both
 * inside an object header, and reading back goes through the shared CREATOR instance.
 */
package o;



import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class TypeAheadSearchSelectionDialogFragment extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TypeAheadSearchSelectionDialogFragment> CREATOR = new TemplatesFragment();
    final int id;

    final MessageDateArgument argument;

    TypeAheadSearchSelectionDialogFragment(int i, MessageDateArgument messageDateArgument) {
        this.id = i;
        this.argument = messageDateArgument;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObjectHeader once field 1 (id) and
        // field 2 (argument) are written, so the object's length can be filled in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeParcelable(parcel, 2, this.argument, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
