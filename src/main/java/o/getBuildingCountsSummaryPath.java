/*
 * Holds an int count and a boolean flag and writes them to a Parcel. It opens the object header by
 * hand and closes it with SafeParcelWriter.finishObjectHeader, which fills the length placeholder
 * using start.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingCountsSummaryPath extends AbstractSafeParcelable {
    private final int count;
    private final boolean flag;

    /**
     * Single-argument form, in which flag defaults to false.
     */
    public getBuildingCountsSummaryPath(int deviceAttackKey) {
        this(deviceAttackKey, false);
    }

    public getBuildingCountsSummaryPath(int count2, boolean flag2) {
        this.count = count2;
        this.flag = flag2;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flag2) {
        // Object header: tag followed by a length placeholder
        out.writeInt(-45243);
        out.writeInt(0);
        int start = out.dataPosition();
        out.writeInt(262145);
        out.writeInt(this.count);
        out.writeInt(262146);
        // The boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<getBuildingCountsSummaryPath> CREATOR = new getPaginatedBuildingCountsSummaryPath();
}
