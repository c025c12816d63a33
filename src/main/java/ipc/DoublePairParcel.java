package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two doubles are written as fields 1 and 2. Swapping the ids swaps the values on the reading
 * side.
 */
public final class DoublePairParcel extends BaseParcelable {

    private final double first;

    private final double second;

    public static final Parcelable.Creator<DoublePairParcel> CREATOR =
            new DoublePairParcelCreator();

    public DoublePairParcel(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field writes belong between this call and finishObjectHeader.
        int fontWeightAdjustment = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeDouble(dest, 1, this.first);
        ParcelWriter.writeDouble(dest, 2, this.second);
        ParcelWriter.finishObjectHeader(dest, fontWeightAdjustment);
    }
}
