/*
 * Keeps unknown protocol fields as parallel tag and value arrays, with count giving the used
 * slots. Each tag holds a field number and a wire type, and the value type follows the wire type:
 * Long for 0 and 1, ByteData for 2, a nested store for 3 and Integer for 5. Stores are appended to
 * while mutable. They serialize through a FieldWriter in its chosen order and cache their encoded
 * size.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldStore {
    /**
     * The shared empty store has zero-length arrays and is immutable, so storeField on it throws.
     */
    private static final UnknownFieldStore EMPTY_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    /**
     * A value of -1 means the size is not yet computed. getSerializedSize and the handler's
     * message-set sizing both fill this cache.
     */
    int memoizedSize = -1;
    /**
     * Number of used slots; the arrays can be longer than this.
     */
    int count;
    int[] tags;
    boolean mutable;
    Object[] values;

    public static UnknownFieldStore emptyInstance() {
        return EMPTY_INSTANCE;
    }

    static UnknownFieldStore newInstance() {
        return new UnknownFieldStore();
    }

    /**
     * Builds a new mutable store with the entries of first followed by those of second. Example:
     * counts 2 and 3 give arrays of length 5 with second's entries at indexes 2 to 4.
     */
    static UnknownFieldStore mergeOf(UnknownFieldStore first, UnknownFieldStore second) {
        int total = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFieldStore(total, mergedTags, mergedValues, true);
    }

    private UnknownFieldStore(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    private UnknownFieldStore() {
        // A new mutable store starts with room for eight entries.
        this(0, new int[8], new Object[8], true);
    }

    public final void writeTo(FieldWriter writer) throws IOException {
        // An empty store writes nothing, even for a nested group.
        if (this.count == 0) {
            return;
        }
        // Ascending writers get entries in insertion order; any other order gets them reversed.
        if (writer.writeOrder() == FieldWriter.WriteOrder.ASCENDING) {
            for (int i = 0; i < this.count; i++) {
                writeField(this.tags[i], this.values[i], writer);
            }
            return;
        }
        for (int i = this.count - 1; i >= 0; i--) {
            writeField(this.tags[i], this.values[i], writer);
        }
    }

    private static void writeField(int tag, Object value, FieldWriter writer) throws IOException {
        // The tag is split into field number and wire type, and the wire type decides the value
        // cast and the writer call.
        int fieldNumber = WireTags.fieldNumber(tag);
        int wireType = WireTags.wireType(tag);
        if (wireType != 0) {
            if (wireType == 1) {
                writer.writeFixed64(fieldNumber, ((Long) value).longValue());
            } else if (wireType == 2) {
                writer.writeBytes(fieldNumber, (ByteData) value);
            } else if (wireType == 3) {
                // Group markers are written in the writer's order.
                if (writer.writeOrder() == FieldWriter.WriteOrder.ASCENDING) {
                    writer.startGroup(fieldNumber);
                    ((UnknownFieldStore) value).writeTo(writer);
                    writer.endGroup(fieldNumber);
                    return;
                }
                // In reverse order the end marker comes first, so the group still reads as start,
                // contents, end once reversed.
                writer.endGroup(fieldNumber);
                ((UnknownFieldStore) value).writeTo(writer);
                writer.startGroup(fieldNumber);
            } else if (wireType == 5) {
                writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
            } else {
                // Wire types other than 0, 1, 2, 3 and 5 are rejected with a wrapped
                // WireTypeException.
                throw new RuntimeException(new MessageFormatException.WireTypeException("Protocol message tag had invalid wire type."));
            }
        } else {
            writer.writeVarint(fieldNumber, ((Long) value).longValue());
        }
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = WireTags.fieldNumber(tag);
            int wireType = WireTags.wireType(tag);
            if (wireType == 0) {
                total += EncodedSizes.varintFieldSize(fieldNumber, ((Long) this.values[index]).longValue());
            } else if (wireType == 1) {
                // The cast checks the stored value type.
                Long l = (Long) this.values[index];
                total += EncodedSizes.fixed64FieldSize(fieldNumber);
            } else if (wireType == 2) {
                total += EncodedSizes.bytesFieldSize(fieldNumber, (ByteData) this.values[index]);
            } else if (wireType == 3) {
                // A group costs its start and end tags, so the tag size is doubled, plus the
                // nested store's own size.
                total += (EncodedSizes.tagSize(fieldNumber) << 1) + ((UnknownFieldStore) this.values[index]).getSerializedSize();
            } else if (wireType == 5) {
                // The cast checks the stored value type.
                Integer num = (Integer) this.values[index];
                total += EncodedSizes.fixed32FieldSize(fieldNumber);
            } else {
                throw new IllegalStateException(new MessageFormatException.WireTypeException("Protocol message tag had invalid wire type."));
            }
        }
        // The total is cached, so later calls return it without walking the entries.
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldStore)) {
            return false;
        }
        UnknownFieldStore other = (UnknownFieldStore) obj;
        // Only the used slots are compared: count first, then tags in order, then values with
        // equals. Spare array capacity never affects the result.
        int size = this.count;
        if (size == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            int index = 0;
            while (true) {
                if (index >= size) {
                    Object[] ownValues = this.values;
                    Object[] otherValues = other.values;
                    int valueCount = this.count;
                    for (int i = 0; i < valueCount; i++) {
                        if (!ownValues[i].equals(otherValues[i])) {
                            return false;
                        }
                    }
                    return true;
                } else if (ownTags[index] != otherTags[index]) {
                    return false;
                } else {
                    index++;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash covers the same used slots as equals, so stores that are equal hash alike.
        int size = this.count;
        int[] tagArray = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            tagsHash = (tagsHash * 31) + tagArray[i];
        }
        int result = (((527 + size) * 31) + tagsHash) * 31;
        Object[] valueArray = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + valueArray[i].hashCode();
        }
        return result + valuesHash;
    }

    final void printWithIndent(StringBuilder builder, int indent) {
        for (int i = 0; i < this.count; i++) {
            // Each entry is printed with its field number as the name.
            MessageTextPrinter.printField(builder, indent, String.valueOf(WireTags.fieldNumber(this.tags[i])), this.values[i]);
        }
    }

    final void storeField(int tag, Object value) {
        // Only mutable stores accept entries; a frozen or empty shared store throws
        // UnsupportedOperationException.
        if (this.mutable) {
            int oldCount = this.count;
            int newCount = oldCount + 1;
            // Capacity must be ensured before writing, because the index written is the current
            // count.
            ensureCapacity(newCount);
            int[] tagArray = this.tags;
            int index = this.count;
            tagArray[index] = tag;
            this.values[index] = value;
            this.count = oldCount + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    final void ensureCapacity(int minCapacity) {
        int[] tagArray = this.tags;
        // The arrays grow to the larger of 1.5 times count and the request, and never below 8.
        // Example: count 8 and request 9 give 12, while count 8 and request 20 give 20.
        if (minCapacity > tagArray.length) {
            int current = this.count;
            int grown = current + (current / 2);
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(tagArray, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }
}
