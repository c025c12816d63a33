/*
 * Static wrappers over android.os.Trace; each beginSection must be matched by endSection on the
 * same thread.
 */
package app;

import android.os.Trace;

public final class TraceSections {
    public static void beginSection(String str) {
        Trace.beginSection(str);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
