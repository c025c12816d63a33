/*
 * Parcelable record of a type, status and mode, plus an optional start and length. A nested Range
 * is built only when both bounds exist and the length is non-zero. writeToParcel writes the fields
 * in the order type, status, start, length, mode.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class RangeInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RangeInfo> CREATOR = new RangeRecordCreator();
    private final int type;
    private final Range range;
    private final Long start;
    private final Long length;
    private final int status;
    private final int mode;

    public RangeInfo(int type, int status, Long start, Long length, int mode) {
        this.type = type;
        this.status = status;
        this.start = start;
        this.length = length;
        this.mode = mode;
        // For example, start 5 with length 0, or a null length, leaves range null; start 5 with
        // length 10 builds Range(5, 10).
        this.range = (start == null || length == null || length.longValue() == 0) ? null : new Range(start.longValue(), length.longValue());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its size is filled in by finishObjectHeader.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Captured after the zero placeholder so that finishObjectHeader measures only the field
        // data that follows.
        int dataPosition = parcel.dataPosition();
        int value = this.type;
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.status;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        Number number = this.start;
        // Start and length are written only when non-null, while type, status and mode are always
        // written; range itself is never written.
        if (number != null) {
            parcel.writeInt(524291);
            parcel.writeLong(number.longValue());
        }
        number = this.length;
        if (number != null) {
            parcel.writeInt(524292);
            parcel.writeLong(number.longValue());
        }
        value = this.mode;
        parcel.writeInt(262149);
        parcel.writeInt(value);
        SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
    }

    public static final class Range {
        private final long start;
        private final long length;

        Range(long start, long length) {
            ((Long) CallDispatcher.dispatch(new Object[]{Long.valueOf(length)}, -1997918220, 1997918220, (int) System.currentTimeMillis())).longValue();
            this.start = start;
            this.length = length;
        }
    }
}
