/*
 * A buffered OutputStream that gathers bytes in an array borrowed from assetType. It writes to the
 * wrapped stream when the buffer fills, on flush, or on close. A write of at least a full buffer
 * made while the buffer is empty bypasses the buffer. close flushes, closes the wrapped stream,
 * and returns the array to assetType.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public final class getApiUrl extends OutputStream{
	private final OutputStream out;
	private byte buffer[];
	private AssetType assetType;
	private int count;

	public getApiUrl(OutputStream out, AssetType assetType){
		this(out, assetType, (byte)0);
	}

	private getApiUrl(OutputStream out, AssetType assetType, byte unused){
		this.out = out;
		this.assetType = assetType;
		// The requested size is 65536; all later logic uses buffer.length, not that constant.
		this.buffer = assetType.obtain(65536, byte[].class);
	}

	@Override
	public final void write(int b) throws IOException {
		// flushIfFull empties the buffer the moment it fills, so count stays below buffer.length
		// before each store.
		buffer[count++] = (byte) b;
		flushIfFull();
	}

	@Override
	public final void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException {
		int n = 0;
		do {
			int remaining = len - n;
			int copyOffset = off + n;
			int toCopy;
			// With 100 bytes buffered and len 140000, the first pass copies 65436 bytes, filling
			// and writing the buffer. The second pass finds it empty with 74564 remaining and
			// sends those straight to out.
			if(
				count == 0
				&& remaining >= buffer.length
			){
				out.write(b, copyOffset, remaining);
				return;
			}
			toCopy = Math.min(remaining, buffer.length - count);
			System.arraycopy(b, copyOffset, buffer, count, toCopy);
			count += toCopy;
			n += toCopy;
			flushIfFull();
		} while(n < len);
	}

	@Override
	public final void flush() throws IOException{
		if (count > 0) {
			out.write(buffer, 0, count);
			count = 0;
		}
		out.flush();
	}

	private void flushIfFull() throws IOException{
		if (count == buffer.length && count > 0) {
			// Buffer full, write it in one shot.
			out.write(buffer, 0, count);
			count = 0;
		}
	}

	@Override
	public final void close()throws IOException{
		// The finally block closes out even when flush throws; in that case, the exception skips
		// the release below.
		try {
			flush();
		} finally {
			out.close();
		}

		// After the first close, buffer is null, so a second close does not release it twice; it
		// still flushes and closes out again.
		if (buffer != null) {
			assetType.release(buffer);
			buffer = null;
		}
	}
}
