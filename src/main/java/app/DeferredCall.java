/*
 * Runnable that holds a tracker, a name and a time from construction and, when run, hands all
 * three to a static CallTracker accessor.
 */
package app;

final class DeferredCall implements Runnable {
    private final String name;
    private final long time;
    private final CallTracker owner;

    DeferredCall(CallTracker owner, String name, long time) {
        this.name = name;
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CallTracker.access$3300(owner, name, time);
    }
}
