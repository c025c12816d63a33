/*
 * Immutable holder of four ints and one long, written in the Google Play services safe-parcel
 * format. writeToParcel wraps the values in an object header and tags each one with a field id
 * from 1 to 5: the ints take 1 to 4 and the long takes 5. CREATOR rebuilds instances from a
 * parcel, so its reader has to use the same ids and types. Getters expose the four ints but not
 * the long.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntValuesParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValuesParcel> CREATOR = new common.LaborRepositoryCreator();
    private final int secondValue;
    private final int firstValue;
    private final int thirdValue;
    private final int fourthValue;
    private final long longValue;

    public IntValuesParcel(int firstValue, int secondValue, int thirdValue, int fourthValue, long longValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.longValue = longValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned here must go to finishObjectHeader, which records the object's total
        // length after all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.firstValue);
        SafeParcelWriter.writeInt(parcel, 2, this.secondValue);
        SafeParcelWriter.writeInt(parcel, 3, this.thirdValue);
        SafeParcelWriter.writeInt(parcel, 4, this.fourthValue);
        SafeParcelWriter.writeLong(parcel, 5, this.longValue);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final int getSecondValue() {
        return this.secondValue;
    }

    public final int getFourthValue() {
        return this.fourthValue;
    }

    public final int getFirstValue() {
        return this.firstValue;
    }

    public final int getThirdValue() {
        return this.thirdValue;
    }
}
