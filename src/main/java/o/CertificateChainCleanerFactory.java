/*
 * Helpers over FinalTreeHeadCompanion that create keys and instances and flatten its entries into
 * byte arrays.
 */
package o;

import java.nio.charset.Charset;

public final class CertificateChainCleanerFactory {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final HeaderEncoding SOURCE = FinalTreeHeadCompanion.ENCODING;

    public static <T> FinalTreeHeadCompanion.Key<T> keyOf(String str, ParcelKey<T> parcelKey) {
        // The flag passed to Key.of is true only when the name starts with ':'; an empty name
        // gives false without reading charAt(0).
        return FinalTreeHeadCompanion.Key.of(str, (!str.isEmpty() && str.charAt(0) == ':'), parcelKey);
    }

    public static FinalTreeHeadCompanion create(byte[]... values) {
        return new FinalTreeHeadCompanion(values);
    }

    public static int sizeOf(FinalTreeHeadCompanion finalTreeHeadCompanion) {
        return finalTreeHeadCompanion.size;
    }

    public static byte[][] toByteArrays(FinalTreeHeadCompanion finalTreeHeadCompanion) {
        // Entries are stored as pairs, with the name at 2i and the value at 2i+1, so size 3 needs
        // 6 slots.
        byte[][] result = new byte[(finalTreeHeadCompanion.size << 1)][];
        // When the backing array is already byte[][], a bulk copy is enough; otherwise each value
        // may be a ByteSource and is turned into bytes with toBytes.
        if (finalTreeHeadCompanion.entries instanceof byte[][]) {
            System.arraycopy(finalTreeHeadCompanion.entries, 0, result, 0, finalTreeHeadCompanion.size << 1);
        } else {
            for (int i = 0; i < finalTreeHeadCompanion.size; i++) {
                int keyIndex = i << 1;
                result[keyIndex] = (byte[]) finalTreeHeadCompanion.entries[keyIndex];
                int valueIndex = keyIndex + 1;
                Object value = finalTreeHeadCompanion.entries[valueIndex];
                if (value instanceof byte[]) {
                    result[valueIndex] = (byte[]) value;
                } else {
                    result[valueIndex] = ((FinalTreeHeadCompanion.ByteSource) value).toBytes();
                }
            }
        }
        return result;
    }

    public interface ParcelKey<T> extends FinalTreeHeadCompanion.ValueCodec<T> {
    }
}
