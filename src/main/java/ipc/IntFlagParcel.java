/*
 * Holds an int and a boolean, written as fields 1 and 2 and rebuilt by IntFlagParcelCreator, which
 * must use the same ids. The getters expose both values.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFlagParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final int count;

    private final boolean flag;

    public static final Parcelable.Creator<IntFlagParcel> CREATOR =
            new IntFlagParcelCreator();

    public IntFlagParcel(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Neither field can be null, so both ids are always written. The header gets its byte
        // length at finishObjectHeader.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(dest, 2, this.flag);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final int getCount() {
        return this.count;
    }
}
