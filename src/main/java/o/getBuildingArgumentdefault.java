/*
 * Immutable record of nine values (five ints, two longs and two strings) that writes itself to a
 * Parcel in the safe-parcel layout by hand instead of through SafeParcelWriter. writeToParcel
 * emits an object header, then each value preceded by a fixed int constant, and back-patches every
 * length placeholder once the bytes after it are known. Objects are read back through CREATOR, a
 * getMessagePath.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingArgumentdefault extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final int id;
    private final int type;
    private final int flags;
    private final long startTime;
    private final long endTime;
    private final String title;
    private final String subtitle;
    private final int count;
    private final int position;

    @Deprecated
    public getBuildingArgumentdefault(int id, int type, int flags, long startTimeMillis, long endTimeMillis, String title, String subtitle, int count) {
        this(id, type, flags, startTimeMillis, endTimeMillis, title, subtitle, count, -1);
    }

    public getBuildingArgumentdefault(int id, int type, int flags, long startTimeMillis, long endTimeMillis, String title, String subtitle, int count, int position) {
        this.id = id;
        this.type = type;
        this.flags = flags;
        this.startTime = startTimeMillis;
        this.endTime = endTimeMillis;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.position = position;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelFlags) {
        // Object header: tag followed by a length placeholder that is patched at the end
        dest.writeInt(-45243);
        dest.writeInt(0);
        // Start of the object body; the outer length placeholder sits in the 4 bytes just before
        // it.
        int idStart = dest.dataPosition();
        dest.writeInt(262145);
        dest.writeInt(this.id);
        dest.writeInt(262146);
        dest.writeInt(this.type);
        dest.writeInt(262147);
        dest.writeInt(this.flags);
        dest.writeInt(524292);
        dest.writeLong(this.startTime);
        dest.writeInt(524293);
        dest.writeLong(this.endTime);
        // A null title is left out of the parcel entirely, so neither its tag nor its length is
        // written.
        if (this.title != null) {
            dest.writeInt(-65530);
            dest.writeInt(0);
            int idStart2 = dest.dataPosition();
            dest.writeString(this.title);
            int idEnd2 = dest.dataPosition();
            // Seek back over the 0 placeholder and overwrite it with the string's byte length,
            // then return to the end so later writes append; e.g. if the string takes 20 bytes, 20
            // is stored.
            dest.setDataPosition(idStart2 - 4);
            dest.writeInt(idEnd2 - idStart2);
            dest.setDataPosition(idEnd2);
        }
        if (this.subtitle != null) {
            dest.writeInt(-65529);
            dest.writeInt(0);
            int idStart3 = dest.dataPosition();
            dest.writeString(this.subtitle);
            int idEnd3 = dest.dataPosition();
            dest.setDataPosition(idStart3 - 4);
            dest.writeInt(idEnd3 - idStart3);
            dest.setDataPosition(idEnd3);
        }
        dest.writeInt(262152);
        dest.writeInt(this.count);
        dest.writeInt(262153);
        dest.writeInt(this.position);
        // The same patch for the whole object: the body length from idStart to here replaces the
        // outer placeholder, and the position is restored so the caller's next write lands after
        // this object.
        int idEnd = dest.dataPosition();
        dest.setDataPosition(idStart - 4);
        dest.writeInt(idEnd - idStart);
        dest.setDataPosition(idEnd);
    }

    public static final Parcelable.Creator<getBuildingArgumentdefault> CREATOR = new getMessagePath();
}
