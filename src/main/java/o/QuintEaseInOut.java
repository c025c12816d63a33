/*
 * Groups Operators so they are started together at most once and advanced together; an atomic flag
 * guards start while advance forwards every call.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class QuintEaseInOut {
    private final Operator[] operators;
    private final AtomicBoolean started = new AtomicBoolean(false);

    static {
        new QuintEaseInOut(new Operator[0]);
    }

    private QuintEaseInOut(Operator[] operatorArr) {
        this.operators = operatorArr;
    }

    /**
     * The WeekViewClass array goes straight to the Operator array constructor, so the caller's
     * array is shared, not copied.
     */
    public static QuintEaseInOut create(WeekViewClass[] weekViewClassArr) {
        QuintEaseInOut operatorChain = new QuintEaseInOut(weekViewClassArr);
        for (WeekViewClass weekViewClass : weekViewClassArr) {
        }
        return operatorChain;
    }

    public final void start(TimeInterval timeInterval) {
        // compareAndSet lets only the first caller, on any thread, start the operators; every
        // later call does nothing.
        if (this.started.compareAndSet(false, true)) {
            Operator[] operatorArr = this.operators;
            int length = operatorArr.length;
            int i = 0;
            while (i < length) {
                Operator operator = operatorArr[i];
                operator.start(timeInterval);
                i++;
            }
        }
    }


    /**
     * Not gated on start, so each operator is advanced by j even before start has run.
     */
    public final void advance(long j) {
        for (Operator operator : this.operators) {
            operator.advance(j);
        }
    }

}
