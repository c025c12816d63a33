/*
 * Byte-stream and file-descriptor helpers: an unbounded copy and an exact-length copy through an 8
 * KB buffer, widening of int or long arrays to long[], a byte-prefix test, and thin wrappers over
 * android.system.Os calls and MediaMetadataRetriever. The Os wrappers rethrow whatever the
 * platform throws, checked ErrnoException included, without declaring it, so callers see the
 * original exception type.
 */
package app;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class StreamUtils {
    static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int total = 0;
        while (true) {
            int bytesRead = inputStream.read(buffer);
            // End of stream returns the running total; for example, reads of 8192 and 100 bytes
            // give 8292.
            if (bytesRead == -1) {
                return total;
            }
            total += bytesRead;
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    static void copyExactly(InputStream inputStream, OutputStream outputStream, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            // Requests at most one buffer's worth: with count 10000, the first read asks for 8192
            // bytes and the second for 1808.
            int chunk = Math.min(count, 8192);
            int bytesRead = inputStream.read(buffer, 0, chunk);
            // A short read counts as failure even if more data would follow, so the stream must
            // deliver each requested chunk in a single read.
            if (bytesRead != chunk) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            count -= bytesRead;
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    static long[] toLongArray(Object array) {
        // An int[] is widened element by element into a new array, a long[] is returned as the
        // same array, and any other type yields null.
        if (array instanceof int[]) {
            int[] ints = (int[]) array;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (array instanceof long[]) {
            return (long[]) array;
        }
        return null;
    }

    static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix or one longer than data is a non-match, and an empty prefix matches any
        // array.
        if (prefix == null || data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < data.length; i++) {
            sb.append(String.format("", Byte.valueOf(data[i])));
        }
        return sb.toString();
    }

    static class OsFileOps {
        /**
         * whence takes the Os seek constants, and the call returns the resulting offset reported
         * by lseek.
         */
        static long seek(FileDescriptor fileDescriptor, long offset, int whence) {
            try {
                return Os.lseek(fileDescriptor, offset, whence);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static void close(FileDescriptor fileDescriptor) {
            try {
                Os.close(fileDescriptor);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns a new descriptor for the same open file, so closing one leaves the other open.
         */
        static FileDescriptor dup(FileDescriptor fileDescriptor) {
            try {
                return Os.dup(fileDescriptor);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows the original (checked) exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The declared RuntimeException is never produced; the return type lets callers write
            // throw, so each catch block ends in a throw as far as the compiler can tell.
            throw (T) thrown;
        }
    }

    static class DataSourceAttacher {
        static void attachDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            // The retriever then reads media through the given MediaDataSource instead of a path
            // or a descriptor.
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }
}
