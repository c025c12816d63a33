/*
 * Base for readers that consume a byte range and fail with Codec.FormatException.
 */
package o;

public abstract class ChargeCodeModel {
    public abstract void read(byte[] buffer, int offset, int length) throws Codec.FormatException;
}
