/*
 * Copies a file's bytes into a caller-owned output stream, reading through Sentry's file
 * instrumentation and a buffer.
 */
package o;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ModuleScriptProvider extends FileUtilsBase {
    public static void copy(File file, OutputStream output) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        // The FileInputStream is wrapped by the Sentry stream, so closing the wrapper is meant to
        // release the file as well.
        io.sentry.instrumentation.file.SentryFileInputStream btw = new io.sentry.instrumentation.file.SentryFileInputStream(io.sentry.instrumentation.file.SentryFileInputStream.init(file,
                fis, HubHolder.getInstance()), (byte) 0);
        try {
            BufferedInputStream bis = new BufferedInputStream(btw);
            StreamUtils.copy(bis, output);
        } finally {
            // Only the input is closed, so the output stays open and the zip writer can add
            // further entries.
            StreamUtils.closeInputQuietly(btw);
        }
    }
}
