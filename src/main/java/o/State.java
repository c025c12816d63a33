/*
 * Named holder of a positive starting count kept in an AtomicLong, with static accessors for the
 * counter, the name and a logger shared by the class.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class State {
    private static final Logger LOGGER = Logger.getLogger(State.class.getName());
    public final AtomicLong counter = new AtomicLong();
    private final String name;

    public static AtomicLong getCounter(State state) {
        return state.counter;
    }

    public static String getName(State state) {
        return state.name;
    }

    public static Logger logger() {
        return LOGGER;
    }

    public State(String str, long j) {
        // Zero and negative values are rejected before any field is set.
        if (!(j > 0)) {
            throw new IllegalArgumentException("value must be positive");
        }
        this.name = str;
        this.counter.set(j);
    }

    /**
     * Inner class, so each Handle needs an enclosing State; the byte argument only selects a
     * separate constructor and is ignored.
     */
    public final class Handle {
        public final long value;

        private Handle(long length) {
            this.value = length;
        }

        public Handle(long j, byte b) {
            this(j);
        }
    }
}
