/*
 * An interface for a function that maps a byte array plus two strings to a byte array.
 */
package o;

public interface ByteTransform {
    byte[] apply(byte[] bArr, String str, String str2);
}
