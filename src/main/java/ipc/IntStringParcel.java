package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int id is field 1 and a string is field 2.
 */
public final class IntStringParcel extends BaseParcelable {

    private final int id;

    private final String query;

    public static final Parcelable.Creator<IntStringParcel> CREATOR =
            new IntStringParcelCreator();

    public IntStringParcel(int id, String query) {
        this.id = id;
        this.query = query;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This pairs with finishObjectHeader below, and the writes go between them.
        int fontWeightAdjustment = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.id);
        ParcelWriter.writeString(dest, 2, this.query, false);
        ParcelWriter.finishObjectHeader(dest, fontWeightAdjustment);
    }
}
