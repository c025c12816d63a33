/*
 * Writer that sends text to the Android debug log one line at a time under a fixed tag. It buffers
 * characters until a newline, flush or close.
 */
package o;

import android.util.Log;
import java.io.Writer;

public final class LogcatWriter extends Writer {
    private StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LogcatWriter(String str) {
        this.tag = str;
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        for (int index = 0; index < length; index++) {
            char c = chars[offset + index];
            // Char 10 is a newline: it ends the line and is not logged itself. Writing "ab\n\ncd"
            // logs "ab", skips the empty second line, and keeps "cd" buffered until the next
            // newline, flush or close.
            if (c == 10) {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }

    private void flushLine() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }
}
