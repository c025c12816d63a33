/*
 * Span holding a private TraceSpanContext field with no accessors.
 */
package app;

public final class TraceSpan {
    private TraceSpanContext context;

    public final
    String toString() {
        throw new NullPointerException();
    }
}
