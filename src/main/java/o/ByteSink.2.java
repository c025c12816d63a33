/*
 * Abstract destination for a byte-array slice; writing may throw ByteWriter.WriteException.
 */
package o;

public abstract class ByteSink {

	public abstract void write(final byte[] data, final int offset, final int length)
			throws ByteWriter.WriteException;
}
