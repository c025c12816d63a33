/*
 * Parcelable value holding a type, two flags and two counts. It is written in the SafeParcel
 * layout, and StateParcelCreator reads it back. The constructor takes the fields in the same order
 * as their field ids, 1 through 5.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StateParcel> CREATOR = new StateParcelCreator();
    private final boolean locked;
    public final boolean active;
    private final int count;
    private final int level;
    final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header with a length placeholder that is patched once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int iDataPosition = parcel.dataPosition();
        int type = this.type;
        // Each field header packs the byte size in the high 16 bits and the field id in the low
        // 16: 262145 is size 4, id 1, and the ids run to 5 for level.
        parcel.writeInt(262145);
        parcel.writeInt(type);
        int active = this.active ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(active);
        int locked = this.locked ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(locked);
        int count = this.count;
        parcel.writeInt(262148);
        parcel.writeInt(count);
        int level = this.level;
        parcel.writeInt(262149);
        parcel.writeInt(level);
        int iDataPosition2 = parcel.dataPosition();
        // With five int fields at 8 bytes each, the body is 40 bytes; that count replaces the
        // placeholder 4 bytes before the data start, and the position then returns to the end.
        parcel.setDataPosition(iDataPosition - 4);
        parcel.writeInt(iDataPosition2 - iDataPosition);
        parcel.setDataPosition(iDataPosition2);
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getCount() {
        return this.count;
    }

    public StateParcel(int type, boolean active, boolean locked, int count, int level) {
        this.type = type;
        this.active = active;
        this.locked = locked;
        this.count = count;
        this.level = level;
    }
}
