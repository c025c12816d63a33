/*
 * Carries two doubles as a parcelable record, written as fields 1 and 2 inside one object header
 * and read back by the CREATOR.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final double first;

    private final double second;

    public static final Parcelable.Creator<DoublePairParcel> CREATOR =
            new common.IssueTypeDetailUseCaseCreator();

    public DoublePairParcel(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both doubles are always written, so a reader sees ids 1 and 2 even for 0.0. The header
        // length is filled in by the last call.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(dest, 1, this.first);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(dest, 2, this.second);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
