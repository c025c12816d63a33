package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two strings are written as fields 1 and 2, in constructor order.
 */
public final class StringPairParcel extends BaseParcelable {

    private final String first;

    private final String second;

    public static final Parcelable.Creator<StringPairParcel> CREATOR =
            new StringPairParcelCreator();

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This pairs with finishObjectHeader below, and both writes belong between them.
        int fontWeightAdjustment = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.first, false);
        ParcelWriter.writeString(dest, 2, this.second, false);
        ParcelWriter.finishObjectHeader(dest, fontWeightAdjustment);
    }
}
