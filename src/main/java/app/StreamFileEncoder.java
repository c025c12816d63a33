/*
 * Copies an InputStream into a file through a pooled 64 KiB buffer and an instrumented file output
 * stream, returning true when the copy completes and false on any I/O error.
 */
package app;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements FileEncoder {
    private final BufferPool bufferPool;

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        // A non-InputStream argument throws ClassCastException before any buffer is taken.
        InputStream inputStream = (InputStream) data;
        // The buffer is borrowed from the pool and handed back in the finally block, so it must
        // not be kept after encode returns.
        byte[] buffer = this.bufferPool.acquire(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            // Opened with append false, so an existing file is overwritten; the wrapper is tied to
            // the current tracing scope.
            outputStream = new io.sentry.instrumentation.file.SentryFileOutputStream(io.sentry.instrumentation.file.SentryFileOutputStream.init(file, false, new FileOutputStream(file), TracingScopes.current()), (byte) 0);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // The input stream is left open; closing it is up to the caller.
            outputStream.close();
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            // The stream is closed again and the buffer goes back to the pool on every path.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.bufferPool.release(buffer);
        }
    }

    public StreamFileEncoder(BufferPool bufferPool) {
        this.bufferPool = bufferPool;
    }
}
