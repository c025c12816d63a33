/*
 * Immutable record of two longs, a boolean, four strings and a Bundle, written in the Google Play
 * services safe-parcel format. The fields are public and final, so callers read them directly
 * rather than through getters. writeToParcel stores each value under a field id from 1 to 8. The
 * ids follow the constructor's argument order, not the declaration order, and the CREATOR's reader
 * must match them.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<RecordParcel> CREATOR = new o.MarkupParcelCreator();
    public final long firstLong;
    public final Bundle extras;
    public final String firstString;
    public final long secondLong;
    public final boolean flag;
    public final String thirdString;
    public final String secondString;
    public final String fourthString;

    public RecordParcel(long firstLong, long secondLong, boolean flag, String firstString, String secondString, String thirdString, Bundle extras, String fourthString) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.flag = flag;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.extras = extras;
        this.fourthString = fourthString;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 1, this.firstLong);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 2, this.secondLong);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        // Passing false means a null string is not written at all rather than stored as an
        // explicit null, so a reader finds the field absent.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, this.firstString, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, this.secondString, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, this.thirdString, false);
        // The Bundle sits at id 7, between the third and fourth strings as in the constructor, and
        // follows the same null-skipping rule.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, 7, this.extras, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, this.fourthString, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
