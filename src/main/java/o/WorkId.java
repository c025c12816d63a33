/*
 * An InputStream wrapper that forwards each call to the stream it was obtained for. Instances come
 * from obtain(), which reuses a wrapper from the shared POOL queue when one is there and creates
 * one otherwise. The read and skip methods store any IOException in ioException before rethrowing
 * it. Nothing in this class adds instances back to POOL.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class WorkId extends InputStream {
    /**
     * This is the shared pool of reusable wrappers. Every access must lock on the queue itself.
     */
    public static final Queue<WorkId> POOL;
    public InputStream in;
    public IOException ioException;

    static {
        POOL = Workflow.createQueue(0);
    }

    public static WorkId obtain(InputStream inputStream) {
        Queue<WorkId> pool = WorkId.POOL;
        WorkId exceptionCatchingInputStream;
        synchronized(pool) {
            // Polling under the pool's lock stops two concurrent callers from taking the same
            // instance. Building a new wrapper happens outside the lock.
            exceptionCatchingInputStream = (WorkId)pool.poll();
        }

        if(exceptionCatchingInputStream == null) {
            exceptionCatchingInputStream = new WorkId();
        }

        exceptionCatchingInputStream.in = inputStream;
        return exceptionCatchingInputStream;
    }

    WorkId() {
        super();
    }

    public final int available() throws IOException {
        return this.in.available();
    }

    public final void close() throws IOException {
        this.in.close();
    }

    public final void mark(int readLimit) {
        this.in.mark(readLimit);
    }

    public final boolean markSupported() {
        return this.in.markSupported();
    }

    public final int read() throws IOException {
        try {
            return this.in.read();
        }
        catch(IOException e) {
            // The failure is stored before rethrowing, so ioException stays set after the
            // exception has propagated to the caller.
            this.ioException = e;
            throw e;
        }
    }

    public final int read(byte[] buffer) throws IOException {
        try {
            return this.in.read(buffer);
        }
        catch(IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.in.read(buffer, offset, length);
        }
        catch(IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    public final void reset() throws IOException {
        synchronized(this) {
            this.in.reset();
        }
    }

    public final long skip(long count) throws IOException {
        try {
            return this.in.skip(count);
        }
        catch(IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
