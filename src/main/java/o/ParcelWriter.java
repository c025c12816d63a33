/*
 * Writes fields into an android.os.Parcel as a header int followed by a payload. Most fixed-size
 * writers OR the field id into a constant and then write the value directly: 262144 for int and
 * boolean values, 524288 for long and double values. Variable-size writers OR the id into -65536
 * and write a 0 placeholder, then the payload. They then seek back to overwrite the placeholder
 * with the payload's byte length, and return to the end. Writers taking an object return without
 * writing anything when it is null. beginObjectHeader and finishObjectHeader wrap a whole object
 * in the same placeholder scheme and must be called as a pair.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {

    // Writes a placeholder and the parcelable, then overwrites the placeholder with the parcelable's size.
    private static void writeSizedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        // Example: the marker is at 40, the placeholder 1 is written, and data starts at 44. A
        // parcelable writing 20 bytes ends at 64, so 20 overwrites the 1 at 40 and the position
        // returns to 64.
        int markerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> list, boolean nullable) {
        if (list == null) {
            return;
        }
        // -65536 sets all sixteen upper bits, and the 0 written after it is the size slot patched
        // below.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeStringList(list);
        int endPosition = parcel.dataPosition();
        // startPosition - 4 is the size slot because the placeholder int is 4 bytes. Returning to
        // endPosition lets the next field follow the payload.
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean nullable) {
        if (value == null) {
            return;
        }
        // The header is fixed; the id argument is not used.
        parcel.writeInt(262165);
        // The Boolean is stored as a 4-byte int: 1 for true, 0 for false.
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeDouble(Parcel parcel, int id, double d) {
        // The id is OR-ed in, so id 3 gives 524291, and an 8-byte double follows.
        parcel.writeInt(id | 524288);
        parcel.writeDouble(d);
    }

    // Writes an object header with a size placeholder and returns the position where the object data starts.
    public static int beginObjectHeader(Parcel parcel) {
        // Returns where the object data starts. The caller must keep this value and pass it to
        // finishObjectHeader after writing the fields, or the size slot stays 0.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder iBinder, boolean nullable) {
        if (iBinder == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeStrongBinder(iBinder);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // The value is stored as a 4-byte int; for example, id 2 yields the header 262146.
        parcel.writeInt(262144 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(262144 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean nullable) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 524288);
        parcel.writeLong(value.longValue());
    }

    // Writes nothing.
    public static void writeFloatObject(Parcel parcel, int id, Float value, boolean nullable) {
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] parcelables, int flags, boolean nullable) {
        if (parcelables == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        int length = parcelables.length;
        // The element count precedes the entries.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            T t = parcelables[index];
            // A null element becomes a single 0 int. Other elements are written with their own
            // size prefix by writeSizedParcelable.
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, t, flags);
            }
        }
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        // The patched size covers the count and all entries, not just the element data.
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean nullable) {
        if (value == null) {
            return;
        }
        // The header is fixed; the id argument is not used.
        parcel.writeInt(524296);
        parcel.writeDouble(value.doubleValue());
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean nullable) {
        if (parcelable == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    // Fills in the size placeholder written by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int startPosition) {
        // Example: a startPosition of 108 and a current position of 140 write 32 into the slot at
        // 104, then resume at 140.
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeString(Parcel parcel, int id, String str, boolean nullable) {
        if (str == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeString(str);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strArr, boolean nullable) {
        if (strArr == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeStringArray(strArr);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Uses the same layout as writeTypedArray, but elements always get flags 0 because this method
     * takes no flags.
     */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list) {
        if (list == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T t = list.get(i);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, t, 0);
            }
        }
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean nullable) {
        if (bundle == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeBundle(bundle);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bArr, boolean nullable) {
        if (bArr == null) {
            return;
        }
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeByteArray(bArr);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }
}
