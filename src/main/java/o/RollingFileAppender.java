/*
 * A file appender variant built on FileAppenderBase. Starting it only records errors about a
 * missing triggering policy. Closing it removes its name from a map kept in the logging context. A
 * ReentrantLock is held around append, and the file and policy fields are not assigned anywhere in
 * this class.
 */
package o;

import java.io.File;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RollingFileAppender<E> extends FileAppenderBase<E> {
    private static String CODES_URL = "http://logback.qos.ch/codes.html#rfa_no_tp";
    private File file;
    private Lock lock = new ReentrantLock();
    private RollingStrategy<E> rollingPolicy;
    private TriggerPolicy triggeringPolicy;

    // Always fails with a NullPointerException.
    @Override
    public final String getFileName() {
        throw null;
    }

    // Always fails with a NullPointerException while holding the lock.
    @Override
    public final void append(E e) {
        this.lock.lock();
        try {
            throw new NullPointerException();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Records two error entries, one naming this appender and one pointing to a reference page.
     * Nothing else is set up here, and super.start is not called.
     */
    @Override
    public final void start() {
        StringBuilder sb = new StringBuilder("No TriggeringPolicy was set for the RollingFileAppender named ");
        sb.append(getName());
        addError(sb.toString());
        StringBuilder sb2 = new StringBuilder("For more information, please visit ");
        sb2.append(CODES_URL);
        addError(sb2.toString());
    }

    @Override
    public final void close() {
        // Only an active appender closes the base stream and removes its name.
        if (isActive()) {
            super.close();
            LoggingContext loggingContext = this.context;
            // The map is stored in the logging context under RFA_FILENAME_PATTERN_COLLISION_MAP. A
            // missing context, a missing map or an unnamed appender leaves nothing to remove.
            Map map = loggingContext == null ? null : (Map) loggingContext.getObject("RFA_FILENAME_PATTERN_COLLISION_MAP");
            if (!(map == null || getName() == null)) {
                map.remove(getName());
            }
        }
    }
}
