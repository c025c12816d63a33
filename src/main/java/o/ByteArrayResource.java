/*
 * Wraps a byte array as a Glide resource whose size is the array length and whose value is the
 * array itself.
 */
package o;

public final class ByteArrayResource implements com.bumptech.glide.load.engine.Resource {

    private final byte bytes[];

    /**
     * Nothing is released here, so the array stays with whoever holds it.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final Object get() {
        return bytes;
    }

    public ByteArrayResource(byte data[]) {
        // Null is rejected here, so getSize and get never see a null array.
        if (data == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            bytes = data;
            return;
        }
    }
}
