/*
 * Wraps an AtomicInteger seeded with the constructor's starting value.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final AtomicInteger counter;

    public CounterHolder(int i) {
        counter = new AtomicInteger(i);
    }
}
