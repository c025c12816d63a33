package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypeAheadSearchSelectionDialogFragment extends BaseParcelable {
    public static final Parcelable.Creator<TypeAheadSearchSelectionDialogFragment> CREATOR = new TemplatesFragment();
    final int id;

    final MessageDateArgument argument;

    TypeAheadSearchSelectionDialogFragment(int i, MessageDateArgument messageDateArgument) {
        this.id = i;
        this.argument = messageDateArgument;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The numbers 1 and 2 identify the fields inside the object header, so whatever reads this
        // parcel has to use the same numbers.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, this.id);
        ParcelHelper.writeParcelable(parcel, 2, this.argument, i, false);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
