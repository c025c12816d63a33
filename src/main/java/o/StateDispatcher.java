/*
 * Holds a state of type MonthCalendarLayoutManager, starting at IDLE, alongside a list of pending
 * executor-and-runnable pairs. setState rejects null and ignores a repeat of the current state.
 * Once SHUTDOWN is reached it ignores every change. Otherwise it stores the new state and detaches
 * the pending list.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

final class StateDispatcher {
    private ArrayList<Pending> pending = new ArrayList<>();
    /**
     * volatile so that a state set on one thread is visible to readers on other threads.
     */
    private volatile MonthCalendarLayoutManager state = MonthCalendarLayoutManager.IDLE;

    static final class Pending {
        Runnable runnable;
        Executor executor;

        Pending() {
        }
    }

    StateDispatcher() {
    }

    final void setState(MonthCalendarLayoutManager newState) {
        if (newState == null) {
            throw new NullPointerException("newState");
        } else if (this.state != newState && this.state != MonthCalendarLayoutManager.SHUTDOWN) {
            this.state = newState;
            if (!this.pending.isEmpty()) {
                ArrayList<Pending> pending = this.pending;
                // The old list is detached and replaced with an empty one before its entries are
                // read.
                this.pending = new ArrayList<>();
                Iterator<Pending> it = pending.iterator();
                if (it.hasNext()) {
                    Pending entry = it.next();
                    Executor executor = entry.executor;
                    Runnable runnable = entry.runnable;
                    // Pending callbacks are not run; a non-empty list ends in a NullPointerException.
                    throw null;
                }
            }
        }
    }
}
