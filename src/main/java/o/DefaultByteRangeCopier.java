/*
 * Copies length bytes of source, starting at offset, into a new array.
 */
package o;

final class DefaultByteRangeCopier implements ByteRangeCopier
{
    @Override
    public final byte[] write(final byte[] source, final int offset, final int length) {
        final byte[] dest = new byte[length];
        // Throws IndexOutOfBoundsException if offset plus length passes the end of source.
        System.arraycopy(source, offset, dest, 0, length);
        return dest;
    }
}
