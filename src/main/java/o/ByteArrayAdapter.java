/*
 * Pool adapter for byte arrays that creates them and reads their length for a pool named
 * ByteArrayPool.
 */
package o;

public final class ByteArrayAdapter implements PoolAdapter<byte[]> {
    @Override
    public final String getName() {
        return "ByteArrayPool";
    }

    @Override
    public final int getElementSize() {
        // Each element takes one byte, against four in IntArrayAdapter.
        return 1;
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }

    @Override
    public final int getLength(Object array) {
        // The cast throws ClassCastException for any array that is not a byte array.
        return ((byte[]) array).length;
    }
}
