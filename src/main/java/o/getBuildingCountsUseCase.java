/*
 * Pairs an int count with a boolean flag and writes them as safe-parcel fields 1 and 2; its
 * CREATOR, getBuildingCountsRepository, reads the same ids back into a new instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingCountsUseCase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<getBuildingCountsUseCase> CREATOR = new getBuildingCountsRepository();
    private final int count;
    private final boolean flag;

    public getBuildingCountsUseCase(int count2, boolean flag2) {
        this.count = count2;
        this.flag = flag2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the body start that finishObjectHeader needs to fill in the
        // length, so every field write must sit between the two calls.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 2, this.flag);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
