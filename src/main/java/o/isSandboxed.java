/*
 * Stream helpers: a buffered copy that returns a byte count, and close methods that ignore close
 * failures.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public final class isSandboxed {

    public static int copy(InputStream is, OutputStream out) throws IOException {
        // Copies in 4096-byte chunks until read returns -1. Neither stream is closed here, so the
        // caller keeps ownership of both.
        byte[] buffer = new byte[4096];
        long count = 0;
        int n = 0;
        while (-1 != (n = is.read(buffer))) {
            out.write(buffer, 0, n);
            count += n;
        }
        // The count is kept as a long so it cannot overflow during the copy. Above 0x7FFFFFFF
        // bytes the method returns -1: a 3 GiB copy finishes fully but reports -1.
        return count > 0x7FFFFFFF ? -1 : (int)count;
    }

    public static void closeInput(InputStream inputStream) {
        try {
            // Any IOException from close is dropped.
            inputStream.close();
        } catch (IOException e) {
        }
    }

    public static void closeOutput(OutputStream outputStream) {
        // A null stream is accepted and ignored.
        if (null != outputStream) {
            try {
                outputStream.close();
            } catch (IOException e) {
            }
        }
    }

    static {
        // Runs once when the class loads: it writes one line separator through a PrintWriter over
        // a getScript built with byte 0, then closes the writer.
        getScript scriptFilters = new getScript((byte) 0);
        PrintWriter printWriter = new PrintWriter(scriptFilters);
        printWriter.println();
        printWriter.close();
    }

}
