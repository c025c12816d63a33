/*
 * TraceWriter whose close does nothing; toString returns a fixed label.
 */
package app;

public final
class LoggingTraceWriter implements TraceWriter {
    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return "LoggingWriter { }";
    }
}
