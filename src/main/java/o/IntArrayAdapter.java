/*
 * Pool adapter for int arrays that creates them and reads their length for a pool named
 * IntegerArrayPool.
 */
package o;

public final class IntArrayAdapter implements PoolAdapter<int[]> {
    @Override
    public final String getName() {
        return "IntegerArrayPool";
    }

    @Override
    public final int getElementSize() {
        // Each int element takes four bytes, against one in ByteArrayAdapter.
        return 4;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }

    @Override
    public final int getLength(Object array) {
        return ((int[]) array).length;
    }
}
