/*
 * Captures one logging call. The constructor copies the logger's name and context, stamps the time
 * and an optional sequence number, splits a trailing Throwable off the arguments, and snapshots
 * the throwable with optional packaging data. Derived values (the formatted message, thread name,
 * caller frames and context properties) are computed on first access and cached. prepare() forces
 * the thread name, message and properties so that they reflect the thread calling it.
 */
package app;

import java.time.Clock;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LogEvent implements LogEventData
{
    private StackTraceElement[] stackTrace;
    private List<EventMarker> markers;
    private String message;
    private long timestamp;
    private int nanoseconds;
    /**
     * The transient fields are skipped by Java serialization, so a deserialized event has no
     * level, arguments, caller class name or cached formatted message.
     */
    private transient String formattedMessage;
    public List<EventKeyValue> keyValuePairs;
    private ThrowableSnapshot throwableInfo;
    private transient Object[] arguments;
    private transient LogLevel level;
    private Map<String, String> contextProperties;
    private LogContextView contextView;
    private String loggerName;
    private LogContext context;
    private Instant instant;
    private transient String callerClassName;
    private String threadName;
    private long sequenceNumber;
    
    public LogEvent() {
        super();
    }
    
    public LogEvent(final String callerClassName, final EventLogger logger, final LogLevel level, final String message, final Throwable t, final Object[] array) {
        super();
        this.callerClassName = callerClassName;
        this.loggerName = logger.name;
        this.context = logger.context;
        this.contextView = this.context.contextView;
        this.level = level;
        this.message = message;
        this.arguments = array;
        // timestamp is milliseconds since the epoch, and nanoseconds is the nano-of-second. For
        // example, epoch second 10 with nano 123456789 gives timestamp 10 * 1000 + 123 = 10123.
        this.instant = Clock.systemUTC().instant();
        final long epochSecond = this.instant.getEpochSecond();
        this.nanoseconds = this.instant.getNano();
        this.timestamp = epochSecond * 1000L + this.nanoseconds / 1000000;
        // Without a context or a sequence source, the sequence number stays 0.
        if (this.context != null) {
            final SequenceSource sequenceSource = this.context.sequenceSource;
            if (sequenceSource != null) {
                this.sequenceNumber = sequenceSource.next();
            }
        }
        Throwable throwable;
        // An explicit Throwable wins. Otherwise a Throwable in the last argument slot is used and
        // removed from arguments, so arguments {"a", ex} become {"a"}.
        if ((throwable = t) == null) {
            // a trailing Throwable argument is taken as the event's throwable
            Throwable trailing = null;
            findTrailing: {
                if (array != null && array.length != 0) {
                    final Object last = array[array.length - 1];
                    if (last instanceof Throwable) {
                        trailing = (Throwable)last;
                        break findTrailing;
                    }
                }
                trailing = null;
            }
            throwable = trailing;
            if (trailing != null) {
                if (array != null && array.length != 0) {
                    final int n = array.length - 1;
                    final Object[] trimmed = new Object[n];
                    System.arraycopy(array, 0, trimmed, 0, n);
                    this.arguments = trimmed;
                }
                else {
                    throw new IllegalStateException("non-sensical empty or null argument array");
                }
            }
        }
        if (throwable != null) {
            this.throwableInfo = new ThrowableSnapshot(throwable);
            // The calculated flag is set before the walk so that the frames are not resolved
            // twice, which PackagingDataResolver rejects by throwing IllegalStateException.
            if (this.context != null && this.context.packagingDataEnabled) {
                final ThrowableSnapshot snapshot = this.throwableInfo;
                if (!snapshot.packagingDataCalculated) {
                    if (snapshot.throwable != null && snapshot.packagingDataResolver == null) {
                        snapshot.packagingDataResolver = new PackagingDataResolver();
                    }
                    final PackagingDataResolver resolver = snapshot.packagingDataResolver;
                    if (resolver != null) {
                        snapshot.packagingDataCalculated = true;
                        // walk the cause chain, including each cause's suppressed throwables
                        for (ThrowableInfo info = snapshot; info != null; info = info.getCause()) {
                            resolver.calculate(info.getStackFrames());
                            final ThrowableInfo[] suppressed = info.getSuppressed();
                            if (suppressed != null) {
                                for (final ThrowableInfo suppressedInfo : suppressed) {
                                    resolver.calculate(suppressedInfo.getStackFrames());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final Object[] getArguments() {
        return this.arguments;
    }
    
    @Override
    public final List<EventMarker> getMarkers() {
        return this.markers;
    }
    
    @Override
    public final LogLevel getLevel() {
        return this.level;
    }
    
    @Override
    public final String getLoggerName() {
        return this.loggerName;
    }
    
    @Override
    public final String getThreadName() {
        // Cached on the first call, so it names the thread that first asked, not necessarily the
        // one that logged.
        if (this.threadName == null) {
            this.threadName = Thread.currentThread().getName();
        }
        return this.threadName;
    }
    
    @Override
    public final ThrowableInfo getThrowableInfo() {
        return this.throwableInfo;
    }
    
    @Override
    public final void prepare() {
        // Fixes these lazily computed values from the calling thread's state.
        getFormattedMessage();
        if (this.threadName == null) {
            this.threadName = Thread.currentThread().getName();
        }
        getContextProperties();
    }
    
    @Override
    public final LogContextView getContextView() {
        return this.contextView;
    }
    
    @Override
    public final String getMessage() {
        return this.message;
    }
    
    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public final int getNanoseconds() {
        return this.nanoseconds;
    }
    
    @Override
    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }
    
    @Override
    public final StackTraceElement[] getCallerData() {
        // Frames come from a new Throwable at the first call and are trimmed by CallerFrames using
        // the caller class name, the depth limit and the framework packages. They are then cached.
        if (this.stackTrace == null) {
            this.stackTrace = CallerFrames.extract(new Throwable(), this.callerClassName, this.context.maxCallerDataDepth, this.context.frameworkPackages);
        }
        return this.stackTrace;
    }
    
    @Override
    public final boolean hasCallerData() {
        // True only after getCallerData has run, since nothing else sets stackTrace.
        return this.stackTrace != null;
    }
    
    @Override
    public final List<EventKeyValue> getKeyValuePairs() {
        return this.keyValuePairs;
    }
    
    @Override
    public final String getFormattedMessage() {
        if (this.formattedMessage != null) {
            return this.formattedMessage;
        }
        // Arguments go through MessageTemplates.format; with no arguments, the raw message is used
        // as is. Either way the result is cached.
        if (this.arguments != null) {
            this.formattedMessage = MessageTemplates.format(this.message, this.arguments).text;
        }
        else {
            this.formattedMessage = this.message;
        }
        return this.formattedMessage;
    }
    
    @Override
    public final Map<String, String> getContextProperties() {
        if (this.contextProperties == null) {
            final ThreadContextStore store = this.context.threadContextStore;
            Map<String, String> map;
            if (store instanceof ThreadContextStore) {
                map = store.getContextMap();
            }
            else {
                final Map<String, String> copy = store.getContextMap();
                map = (copy == null) ? null : new HashMap<String, String>(copy);
            }
            this.contextProperties = map;
        }
        // A store with no map yields an empty map, so callers never get null here.
        if (this.contextProperties == null) {
            this.contextProperties = Collections.emptyMap();
        }
        return this.contextProperties;
    }
    
    @Override
    public final String toString() {
        // Renders as "[LEVEL] message", formatting and caching the message if that has not been
        // done yet.
        return "[" + this.level + "] " + getFormattedMessage();
    }
}
