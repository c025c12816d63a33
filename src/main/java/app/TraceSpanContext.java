/*
 * Span identity and naming: service, operation and resource names as volatile strings, trace, span
 * and parent ids as BigInteger, and numeric metrics in a map held by an AtomicReference.
 */
package app;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TraceSpanContext {
    private volatile String serviceName;
    private volatile String operationName;
    private BigInteger traceId;
    private BigInteger spanId;
    private volatile String resourceName;
    /**
     * AtomicReference lets the whole metrics map be swapped as one atomic step.
     */
    private AtomicReference<Map<String, Number>> metrics;
    private BigInteger parentId;

    public final String toString() {
        throw new NullPointerException();
    }

    static {
        Collections.emptyMap();
    }
}
