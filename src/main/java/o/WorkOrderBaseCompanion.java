/*
 * An input stream filter that, after mark(n), lets at most n more bytes be read or skipped until
 * reset. Without a mark it passes calls straight through. The limit field holds the bytes still
 * allowed, and Integer.MIN_VALUE means no bound. Calling reset restores the wrapped stream's
 * position and removes the bound.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WorkOrderBaseCompanion extends FilterInputStream {
    private int limit;

    public WorkOrderBaseCompanion(InputStream in) {
        super(in);
        this.limit = -2147483648;
    }

    public final void mark(int readlimit) {
        synchronized(this) {
            super.mark(readlimit);
            this.limit = readlimit;
        }
    }

    public final int read() throws IOException {
        long end = -1;
        // With a bound of 0, the single-byte read reports end of stream without touching the
        // wrapped stream.
        long allowed = this.limit == 0 ? end : (this.limit == -2147483648 || ((long)this.limit) >= 1 ? 1 : (long)this.limit);
        if(allowed == end) {
            return -1;
        }

        int result = super.read();
        if(this.limit != -2147483648) {
            --this.limit;
        }

        return result;
    }

    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        long requested = byteCount;
        // For example, after mark(10) and 4 bytes read, limit is 6. A request for 100 bytes then
        // asks the wrapped stream for only 6.
        long allowed = this.limit == 0 ? -1 : (this.limit == -2147483648 ? requested : Math.min(((long)this.limit), requested));
        int toRead = ((int)allowed);
        if(toRead == -1) {
            return -1;
        }

        int bytesRead = super.read(buffer, byteOffset, toRead);
        // A -1 end-of-stream result leaves the bound unchanged.
        if(this.limit != -2147483648 && ((long)bytesRead) != -1) {
            this.limit -= bytesRead;
        }

        return bytesRead;
    }

    public final void reset() throws IOException {
        synchronized(this) {
            super.reset();
            this.limit = -2147483648;
        }
    }

    public final long skip(long byteCount) throws IOException {
        long end = -1;
        long allowed = this.limit == 0 ? end : (this.limit == -2147483648 ? byteCount : Math.min(((long)this.limit), byteCount));
        // With a bound of 0, skip returns 0 rather than -1, because its result counts the bytes
        // skipped.
        if(allowed == end) {
            return 0;
        }

        long skipped = super.skip(allowed);
        if(this.limit != -2147483648 && skipped != -1) {
            this.limit -= skipped;
        }

        return skipped;
    }

    public final int available() throws IOException {
        // The reported count never exceeds the bytes still allowed under the bound.
        return this.limit == -2147483648 ? super.available() : Math.min(this.limit, super.available());
    }
}
