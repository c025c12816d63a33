package app;

/** Supertype of LoggingTraceWriter: the members they override. */
public interface TraceWriter {
    void close();
}
