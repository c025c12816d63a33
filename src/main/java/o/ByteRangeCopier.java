/*
 * Contract taking a source array, an offset and a length and returning a byte array.
 */
package o;

interface ByteRangeCopier
{
    byte[] write(final byte[] source, final int offset, final int length);
}
