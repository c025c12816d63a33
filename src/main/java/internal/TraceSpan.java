/*
 * Holds the state of one trace span behind ClosableSpan: start, end and duration times, a payload
 * and link, an attribute map, a recorder and span info. The name, label, description and the
 * finished and error flags are volatile, so a write on one thread is visible to later reads on
 * others.
 */
package internal;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class TraceSpan 
        implements ClosableSpan {
    private long endTime;
    private long duration;
    private long startTime;
    private Object payload;
    private Object link;
    private volatile CharSequence label;
    private SpanRecorder recorder;
    private Map<String, Object> attributes;
    private volatile CharSequence description;
    private SpanInfo info;
    private volatile boolean finished;
    private volatile String name;
    private volatile boolean error;
    // Looked up by name through an AtomicIntegerFieldUpdater, so it keeps this name.
    private volatile int MediaBrowserCompatItemReceiver;

    private Map<String, Object> copyAttributes() {
        throw null;
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        new StringBuilder("DDSpan [ t_id=").append((Object) null).append(", s_id=").append(0L).append(", p_id=").append(0L).append(" ] trace=").append(this.name).append("/").append(this.label).append("/").append((CharSequence) null);
        throw null;
    }

    static {
        new SpanMarker();
        new SpanCaches.BoundedCache<>(256);
        Collections.emptyMap();
        // newUpdater checks that the named field is a volatile int declared in TraceSpan and
        // throws IllegalArgumentException otherwise, so a rename or type change fails when the
        // class loads.
        AtomicIntegerFieldUpdater.newUpdater(TraceSpan.class, "MediaBrowserCompatItemReceiver");
    }
}
