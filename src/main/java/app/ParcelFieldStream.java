/*
 * Reads and writes numbered fields in an Android Parcel, framing each field as a size int, then
 * the field id, then its data. On write, beginField reserves the header and records its position
 * per id, and closeField back-patches the size once the data is written. On read, seekField hops
 * from header to header by the stored sizes until it reaches or passes the wanted id. Child
 * streams for nested objects share the parcel and the caches and start at the current data
 * position.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelFieldStream extends FieldStream {
    private final Parcel parcel;
    // Field id -> parcel position of that field's size header
    private final SparseIntArray fieldStarts;
    /**
     * Bounds of the region this stream walks; position is the offset of the next unread header.
     */
    private final int startPosition;
    private final int endPosition;
    private final String prefix;
    private int position;
    /**
     * Id of the field opened by beginField whose size closeField patches; -1 means none.
     */
    private int lastKey = -1;
    /**
     * Id from the header last read by seekField; -1 before any.
     */
    private int currentKey = -1;

    private ParcelFieldStream(Parcel parcel, int startPosition, int endPosition, String prefix, LookupMap<String, Method> readCache, LookupMap<String, Method> writeCache, LookupMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.fieldStarts = new SparseIntArray();
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    public ParcelFieldStream(Parcel parcel) {
        // Spans from the parcel's current position to its data size, with an empty prefix and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(), new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    // Walks the size/id headers until the field is found; ids are compared in their string order
    @Override
    public final boolean seekField(int i) {
        while (this.position < this.endPosition) {
            if (this.currentKey == i) {
                return true;
            }
            // Ids compare as strings. After reading 10, seeking 1 stops because "10" sorts after
            // "1". Seeking 9 continues because "10" sorts before "9".
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // The stored size counts from the start of the header, so adding it to position lands
            // on the next header. The parcel is left just past the id, ready for the field's data.
            this.parcel.setDataPosition(this.position);
            int readInt = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            this.position += readInt;
        }
        // At the end of the region, the last header read may still be the wanted one.
        return this.currentKey == i;
    }

    // Writes a size placeholder and the field id; the size is filled in by closeField()
    @Override
    public final void beginField(int i) {
        // Patches the previous field's size before a new header is written.
        closeField();
        this.lastKey = i;
        this.fieldStarts.put(i, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }

    @Override
    public final void closeField() {
        if (this.lastKey >= 0) {
            // Example: a header at 100 and data ending at 124 store size 24, which includes the
            // 8-byte header.
            int i = this.fieldStarts.get(this.lastKey);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(i);
            this.parcel.writeInt(dataPosition - i);
            // Restores the write position so later writes append after the field's data.
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    protected final FieldStream createChild() {
        // The child ends at the parent's end if the parent has not moved past its start. Otherwise
        // it ends at the parent's next-header position. The prefix gains two spaces.
        return new ParcelFieldStream(this.parcel, this.parcel.dataPosition(), this.position == this.startPosition ? this.endPosition : position, prefix + "  ", readCache, writeCache, classCache);
    }

    @Override
    public final void writeBytes(byte[] bytes) {
        if (bytes != null) {
            // This length comes before the bytes, with -1 marking null; readBytes checks its sign
            // to return null.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        // Flags 0 write the Parcelable with no extra write flags.
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeBoolean(boolean value) {
        // Stored as an int; readBoolean treats any nonzero value as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    protected final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    protected final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final byte[] readBytes() {
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        // The buffer is sized from the length written by writeBytes before readByteArray fills it.
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Uses this class's class loader to resolve the stored Parcelable's class.
        return this.parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
}
