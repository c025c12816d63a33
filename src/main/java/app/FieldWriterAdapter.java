/*
 * Adapts the FieldWriter interface onto a BinaryOutput, turning each typed field write into
 * tag-plus-value calls on that output. Most scalar methods forward directly: signed and unsigned
 * variants share one encoding, and floats and doubles travel as their raw bit patterns. Repeated
 * numeric fields are written either as one tagged element at a time or, when the packed flag is
 * set, as a single length-delimited field. For that field the byte length is summed in a first
 * pass before the values are written in a second. The constructor links the output back to this
 * adapter, and nested groups are written through that link.
 */
package app;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Forwards field writes to a {@link BinaryOutput}, using tagged and length-delimited encoding.
 */
final class FieldWriterAdapter implements FieldWriter {
    /**
     * Destination for every write; the constructor also stores this adapter in its adapter field,
     * so the two objects refer to each other.
     */
    private final BinaryOutput output;

    FieldWriterAdapter(BinaryOutput binaryOutput) {
        this.output = Checks.checkNotNull(binaryOutput, "output");
        // Lets code holding only the output reach the FieldWriter, as writeGroupField does for
        // nested messages; building a second adapter on the same output replaces this link.
        this.output.adapter = this;
    }

    @Override
    public final FieldWriter.FieldOrder order() {
        // Always reports ascending field order; no other order is ever returned.
        return FieldWriter.FieldOrder.ASCENDING;
    }

    @Override
    public final void writeInt32(int n, int n2) throws IOException {
        this.output.writeInt32(n, n2);
    }

    @Override
    public final void writeInt64(int n, long l) throws IOException {
        this.output.writeInt64(n, l);
    }

    @Override
    public final void writeFixed64(int n, long l) throws IOException {
        this.output.writeFixed64(n, l);
    }

    @Override
    public final void writeFloat(int n, float f) throws IOException {
        // Raw bits keep NaN payloads as they are, so the float is written as a plain 32-bit
        // pattern through the fixed32 path; writeDouble does the same with 64 bits.
        this.output.writeFixed32(n, Float.floatToRawIntBits(f));
    }

    @Override
    public final void writeDouble(int n, double d) throws IOException {
        this.output.writeFixed64(n, Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeFixed32(int n, int n2) throws IOException {
        this.output.writeFixed32(n, n2);
    }

    @Override
    public final void writeSFixed32(int n, int n2) throws IOException {
        // Signed fixed32 shares the unsigned path: the same 32 bits are written either way.
        this.output.writeFixed32(n, n2);
    }

    @Override
    public final void writeUInt64(int n, long l) throws IOException {
        // Unsigned 64-bit values reuse the int64 varint path, since the long already holds the
        // full 64-bit pattern.
        this.output.writeInt64(n, l);
    }

    @Override
    public final void writeSFixed64(int n, long l) throws IOException {
        this.output.writeFixed64(n, l);
    }

    @Override
    public final void writeEnum(int n, int n2) throws IOException {
        // Enum numbers are written exactly like int32 values.
        this.output.writeInt32(n, n2);
    }

    @Override
    public final void writeUInt32(int n, int n2) throws IOException {
        this.output.writeUInt32(n, n2);
    }

    // zigzag-encodes the value so small negative numbers stay short
    @Override
    public final void writeSInt32(int n, int n2) throws IOException {
        // Example: -1 gives (-2) ^ (-1) = 1, 1 gives 2 ^ 0 = 2, and -2 gives (-4) ^ (-1) = 3, so
        // negative and positive values alternate through the unsigned range.
        this.output.writeUInt32(n, n2 << 1 ^ n2 >> 31);
    }

    @Override
    public final void writeSInt64(int n, long l) throws IOException {
        // Same mapping widened to 64 bits; the arithmetic shift by 63 yields all ones for a
        // negative value and zero otherwise.
        this.output.writeInt64(n, l << 1 ^ l >> 63);
    }

    @Override
    public final void writeMessageField(int n, Object object, MessageWriter messageWriter) throws IOException {
        this.output.writeMessage(n, (Message)object, messageWriter);
    }

    // wire types 3 and 4 mark the start and end of a group
    @Override
    public final void writeGroupField(int n, Object object, MessageWriter messageWriter) throws IOException {
        Message message = (Message)object;
        this.output.writeTag(n, 3);
        // The nested message is written through output.adapter, which the constructor set to this
        // adapter. No length prefix is written; the end tag that follows closes the group.
        messageWriter.write(message, this.output.adapter);
        this.output.writeTag(n, 4);
    }

    @Override
    @Deprecated
    public final void writeStartGroup(int n) throws IOException {
        this.output.writeTag(n, 3);
    }

    @Override
    @Deprecated
    public final void writeEndGroup(int n) throws IOException {
        this.output.writeTag(n, 4);
    }

    @Override
    public final void writeObject(int n, Object object) throws IOException {
        // ByteData goes to the raw message-set path; anything else is cast to Message, so any
        // other type fails with ClassCastException.
        if (object instanceof ByteData) {
            this.output.writeRawMessageSetItem(n, (ByteData)object);
            return;
        }
        this.output.writeMessageSetItem(n, (Message)object);
    }

    @Override
    public final void writeBool(int n, boolean bl) throws IOException {
        this.output.writeBool(n, bl);
    }

    @Override
    public final void writeString(int n, String string) throws IOException {
        this.output.writeString(n, string);
    }

    @Override
    public final void writeBytes(int n, ByteData byteData) throws IOException {
        this.output.writeBytes(n, byteData);
    }

    @Override
    public final void writePackedInt32(int n, List<Integer> list, boolean bl) throws IOException {
        int n2;
        int n3;
        // Packed form: one tag with wire type 2, then the summed byte size of all values, then the
        // values without tags. The size must be written before any value, hence the two passes. An
        // empty list still writes the tag and a zero size, while the unpacked branch below writes
        // nothing for it.
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n2 = 0; n2 < list.size(); ++n2) {
                n4 += BinaryOutput.computeInt32SizeNoTag(list.get(n2));
            }
            this.output.writeRawVarint32(n4);
            for (n3 = 0; n3 < list.size(); ++n3) {
                this.output.writeInt32NoTag(list.get(n3));
            }
            return;
        }
        // Unpacked form repeats the field tag before every element.
        for (n3 = 0; n3 < list.size(); ++n3) {
            this.output.writeInt32(n, list.get(n3));
        }
    }

    @Override
    public final void writePackedFixed32(int n, List<Integer> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                Integer n5 = list.get(n3);
                // The size call takes no argument, so each element adds the same amount and the
                // total depends only on the list size.
                n4 += BinaryOutput.computeFixed32SizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                this.output.writeFixed32NoTag(list.get(n2));
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeFixed32(n, list.get(n2));
        }
    }

    @Override
    public final void writePackedSFixed32(int n, List<Integer> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                Integer n5 = list.get(n3);
                n4 += BinaryOutput.computeSFixed32SizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                // Signed values go out through the fixed32 writer, as in the scalar writeSFixed32.
                this.output.writeFixed32NoTag(list.get(n2));
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeFixed32(n, list.get(n2));
        }
    }

    @Override
    public final void writePackedEnum(int n, List<Integer> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                // Sizes come from the enum sizing call, while the values below are written through
                // the same int32 no-tag path that writePackedInt32 uses.
                n4 += BinaryOutput.computeEnumSizeNoTag(list.get(n3));
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                this.output.writeInt32NoTag(list.get(n2));
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeInt32(n, list.get(n2));
        }
    }

    @Override
    public final void writePackedUInt32(int n, List<Integer> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                n4 += BinaryOutput.computeUInt32SizeNoTag(list.get(n3));
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                // Each value is written as a raw varint, matching the unsigned sizes summed above.
                this.output.writeRawVarint32(list.get(n2));
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeUInt32(n, list.get(n2));
        }
    }

    @Override
    public final void writePackedSInt32(int n, List<Integer> list, boolean bl) throws IOException {
        int n2;
        int n3;
        int n4;
        int n5;
        if (bl) {
            this.output.writeTag(n, 2);
            n5 = 0;
            for (n4 = 0; n4 < list.size(); ++n4) {
                // n5 is the size accumulator here; after the size is written it is reused to hold
                // each element.
                n5 += BinaryOutput.computeSInt32SizeNoTag(list.get(n4));
            }
            this.output.writeRawVarint32(n5);
            for (n3 = 0; n3 < list.size(); ++n3) {
                n5 = list.get(n3);
                // Each element is zigzag-mapped as in writeSInt32 before being written as a raw
                // varint; for example [-1, 1] becomes varints 1 and 2.
                this.output.writeRawVarint32(n5 << 1 ^ n5 >> 31);
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            n5 = list.get(n2);
            this.output.writeUInt32(n, n5 << 1 ^ n5 >> 31);
        }
    }

    @Override
    public final void writePackedInt64(int n, List<Long> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                n4 += BinaryOutput.computeInt64SizeNoTag(list.get(n3));
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                this.output.writeInt64NoTag(list.get(n2));
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeInt64(n, list.get(n2));
        }
    }

    @Override
    public final void writePackedFixed64(int n, List<Long> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n2 = 0; n2 < list.size(); ++n2) {
                Long l = list.get(n2);
                n4 += BinaryOutput.computeFixed64SizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n3 = 0; n3 < list.size(); ++n3) {
                this.output.writeFixed64NoTag(list.get(n3));
            }
            return;
        }
        for (n3 = 0; n3 < list.size(); ++n3) {
            this.output.writeFixed64(n, list.get(n3));
        }
    }

    @Override
    public final void writePackedUInt64(int n, List<Long> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                n4 += BinaryOutput.computeUInt64SizeNoTag(list.get(n3));
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                // Unsigned 64-bit values share the int64 no-tag writer, as in writeUInt64.
                this.output.writeInt64NoTag(list.get(n2));
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeInt64(n, list.get(n2));
        }
    }

    @Override
    public final void writePackedSFixed64(int n, List<Long> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n2 = 0; n2 < list.size(); ++n2) {
                Long l = list.get(n2);
                n4 += BinaryOutput.computeSFixed64SizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n3 = 0; n3 < list.size(); ++n3) {
                this.output.writeFixed64NoTag(list.get(n3));
            }
            return;
        }
        for (n3 = 0; n3 < list.size(); ++n3) {
            this.output.writeFixed64(n, list.get(n3));
        }
    }

    @Override
    public final void writePackedSInt64(int n, List<Long> list, boolean bl) throws IOException {
        int n2;
        int n3;
        long l;
        int n4;
        if (bl) {
            this.output.writeTag(n, 2);
            n2 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                n2 += BinaryOutput.computeSInt64SizeNoTag(list.get(n3));
            }
            this.output.writeRawVarint32(n2);
            for (n4 = 0; n4 < list.size(); ++n4) {
                l = list.get(n4);
                // Zigzag as in writeSInt64: -3 becomes (-6) ^ (-1) = 5.
                this.output.writeInt64NoTag(l << 1 ^ l >> 63);
            }
            return;
        }
        for (n2 = 0; n2 < list.size(); ++n2) {
            l = list.get(n2);
            this.output.writeInt64(n, l << 1 ^ l >> 63);
        }
    }

    @Override
    public final void writePackedFloat(int n, List<Float> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n2 = 0; n2 < list.size(); ++n2) {
                Float f = list.get(n2);
                n4 += BinaryOutput.computeFloatSizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n3 = 0; n3 < list.size(); ++n3) {
                // Raw bit patterns as in writeFloat; a null element fails with
                // NullPointerException when unboxed.
                this.output.writeFixed32NoTag(Float.floatToRawIntBits(list.get(n3).floatValue()));
            }
            return;
        }
        for (n3 = 0; n3 < list.size(); ++n3) {
            this.output.writeFixed32(n, Float.floatToRawIntBits(list.get(n3).floatValue()));
        }
    }

    @Override
    public final void writePackedDouble(int n, List<Double> list, boolean bl) throws IOException {
        int n2;
        int n3;
        if (bl) {
            this.output.writeTag(n, 2);
            int n4 = 0;
            for (n2 = 0; n2 < list.size(); ++n2) {
                Double d = list.get(n2);
                n4 += BinaryOutput.computeDoubleSizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n3 = 0; n3 < list.size(); ++n3) {
                this.output.writeFixed64NoTag(Double.doubleToRawLongBits(list.get(n3).doubleValue()));
            }
            return;
        }
        for (n3 = 0; n3 < list.size(); ++n3) {
            this.output.writeFixed64(n, Double.doubleToRawLongBits(list.get(n3).doubleValue()));
        }
    }

    @Override
    public final void writePackedBool(int n, List<Boolean> list, boolean bl) throws IOException {
        int n2;
        int n3;
        int n4;
        if (bl) {
            this.output.writeTag(n, 2);
            n4 = 0;
            for (n3 = 0; n3 < list.size(); ++n3) {
                Boolean bl2 = list.get(n3);
                n4 += BinaryOutput.computeBoolSizeNoTag();
            }
            this.output.writeRawVarint32(n4);
            for (n2 = 0; n2 < list.size(); ++n2) {
                // Each flag is written as a single raw byte, 1 for true and 0 for false.
                this.output.writeRawByte((byte) (list.get(n2).booleanValue() ? 1 : 0));
            }
            return;
        }
        for (n4 = 0; n4 < list.size(); ++n4) {
            this.output.writeBool(n, list.get(n4).booleanValue());
        }
    }

    @Override
    public final void writeStringList(int n, List<String> list) throws IOException {
        int n2;
        // getRaw returns the stored form of each element. Strings go through writeString and every
        // other value is cast to ByteData and written as bytes, both under the same field number
        // n.
        if (list instanceof RawStringList) {
            RawStringList rawStringList = (RawStringList)list;
            for (n2 = 0; n2 < list.size(); ++n2) {
                Object v = rawStringList.getRaw(n2);
                if (v instanceof String) {
                    this.output.writeString(n, (String)v);
                    continue;
                }
                this.output.writeBytes(n, (ByteData)v);
            }
            return;
        }
        // Plain lists are read through get, so every element is written as a string.
        for (n2 = 0; n2 < list.size(); ++n2) {
            this.output.writeString(n, list.get(n2));
        }
    }

    @Override
    public final void writeBytesList(int n, List<ByteData> list) throws IOException {
        // Repeated bytes are never packed: each element gets its own tag and length.
        for (int i = 0; i < list.size(); ++i) {
            this.output.writeBytes(n, list.get(i));
        }
    }

    @Override
    public final void writeMessageList(int n, List<?> list, MessageWriter messageWriter) throws IOException {
        for (int i = 0; i < list.size(); ++i) {
            Object e = list.get(i);
            // Each element is cast to Message and written as its own length-delimited field n.
            this.output.writeMessage(n, (Message)e, messageWriter);
        }
    }

    @Override
    public final void writeGroupList(int n, List<?> list, MessageWriter messageWriter) throws IOException {
        for (int i = 0; i < list.size(); ++i) {
            // Each element gets its own start and end group tags through writeGroupField.
            this.writeGroupField(n, list.get(i), messageWriter);
        }
    }

    // each entry is written as a length-delimited pair: key as field 1, value as field 2
    @Override
    public final <K, V> void writeMap(int n, MapEntrySpec.Metadata<K, V> metadata, Map<K, V> map) throws IOException {
        // When the flag is set, the map is copied into a TreeMap using natural key order, so keys
        // must be mutually Comparable; the caller's map is left untouched either way.
        boolean bl = this.output.deterministic;
        // Entries are written in key order when deterministic, otherwise in the map's own
        // entrySet iteration order.
        for (Map.Entry<K, V> entry : (bl ? new TreeMap<K, V>(map) : map).entrySet()) {
            // Every entry becomes its own length-delimited field n, so an empty map writes
            // nothing.
            this.output.writeTag(n, 2);
            // The entry's length prefix is the key size at field 1 plus the value size at field 2.
            // It must equal what the two writeElement calls write next.
            this.output.writeRawVarint32(MapEntryCodec.computeElementSize(metadata.keyType, 1, entry.getKey()) + MapEntryCodec.computeElementSize(metadata.valueType, 2, entry.getValue()));
            MapEntryCodec.writeElement(this.output, metadata.keyType, 1, entry.getKey());
            MapEntryCodec.writeElement(this.output, metadata.valueType, 2, entry.getValue());
        }
    }

}
