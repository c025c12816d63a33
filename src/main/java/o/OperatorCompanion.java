/*
 * Counter that counts up on an atomic long, so concurrent increments are not lost; the count is
 * never read here.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

final class OperatorCompanion implements Counter {
    private final AtomicLong count = new AtomicLong();

    OperatorCompanion() {
    }

    @Override
    public final void increment() {
        this.count.getAndAdd(1);
    }
}
