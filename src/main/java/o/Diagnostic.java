/*
 * Describes one diagnostic entry: severity, message, code, timestamp, an optional cause and any
 * nested diagnostics.
 */
package o;

import java.util.Iterator;

public interface Diagnostic {
    int getSeverity();

    String getMessage();

    Iterator<Diagnostic> getEnclosedDiagnostics();

    boolean hasEnclosedDiagnostics();

    Throwable getThrowable();

    long getTimestamp();

    int getCode();
}
