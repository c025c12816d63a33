/*
 * Hands out EventLogger instances from one lazily created WorkOrdersFactory, guarded by the class
 * lock. The load method builds default options from a name and then calls apply, re-entering the
 * same lock.
 */
package o;

public final class WorkOrdersCache {
    private static WorkOrdersFactory factory;

    public static EventLogger apply(LoggerOptions clearcut) {
        EventLogger newInstance;
        synchronized (WorkOrdersCache.class) {
            if (factory == null) {
                factory = new WorkOrdersFactory();
            }
            newInstance = (EventLogger) factory.get(clearcut);
        }
        return newInstance;
    }

    public static EventLogger load(String logFrom) {
        EventLogger construct;
        synchronized (WorkOrdersCache.class) {
            construct = apply(LoggerOptions.builder(logFrom).build());
        }
        return construct;
    }
}
