/*
 * Holds six ints, a boolean and a string in final fields and writes them as ids 1 to 8 for
 * IntValuesParcelCreator, which assigns values by the same ids. The two sides must change
 * together: moving an id on one side makes the other read that value into the wrong field or skip
 * it.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValuesParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final int first;

    private final int second;

    private final int third;

    private final int fourth;

    private final int fifth;

    private final int sixth;

    private final boolean flag;

    private final String text;

    public static final Parcelable.Creator<IntValuesParcel> CREATOR =
            new IntValuesParcelCreator();

    public IntValuesParcel(int first, int second, int third, int fourth, int fifth,
                           int sixth, boolean flag, String text) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 7 are primitives and are always written. Only text, id 8, can be absent, which
        // happens when it is null. For example, with text null the header covers seven fields and
        // the reader leaves text null.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, this.first);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 2, this.second);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 3, this.third);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 4, this.fourth);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 5, this.fifth);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 6, this.sixth);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(dest, 7, this.flag);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 8, this.text, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
