/*
 * Keeps a LinkedList of EquipmentRepositoryImpladdBarCode1 entries and manages one shared static
 * Cleaner. startCleaner and stopCleaner swap the current Cleaner in CLEANER atomically and close
 * the one they replace. Closing a Cleaner runs it, which calls cleanUp on each list in its
 * pendingTraces set. Each new Cleaner registers itself with
 * addBarCode.write.RemoteActionCompatParcelizer, passing CleanerTask.INSTANCE, TimeUnit.SECONDS
 * and the label "Pending trace cleaner".
 */
package o;

import java.io.Closeable;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class InspectionOfflineSyncHelperupsertEntityToServer1 extends LinkedList<EquipmentRepositoryImpladdBarCode1> {
    private AtomicInteger pendingCount;
    private ReferenceQueue<Object> referenceQueue;
    /**
     * Holds at most one Cleaner; because getAndSet is atomic, each displaced cleaner is returned
     * to exactly one caller, so these methods never close the same cleaner twice.
     */
    private static final AtomicReference<Cleaner> CLEANER = new AtomicReference<>();

    @Override
    public final void addFirst(EquipmentRepositoryImpladdBarCode1 trace) {
        // The insertion is done under this list's lock, the same lock cleanUp takes.
        synchronized (this) {
            super.addFirst(trace);
        }
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

    public final boolean cleanUp() {
        synchronized (this) {
            throw new NullPointerException();
        }
    }

    // Replaces the running cleaner with a new one and closes the old one.
    static void startCleaner() {
        Cleaner oldCleaner = CLEANER.getAndSet(new Cleaner());
        if (oldCleaner != null) {
            oldCleaner.close();
        }
    }

    /**
     * Leaves CLEANER empty; if no cleaner is set, nothing is closed.
     */
    static void stopCleaner() {
        Cleaner oldCleaner = CLEANER.getAndSet(null);
        if (oldCleaner != null) {
            oldCleaner.close();
        }
    }

    /**
     * A stateless singleton callback that casts its argument to Cleaner and runs it, so any other
     * argument fails with ClassCastException.
     */
    static final class CleanerTask implements addBarCode.write {
        static final CleanerTask INSTANCE;

        private CleanerTask() {
        }

        static {
            INSTANCE = new CleanerTask();
        }

        @Override
        public final void MediaBrowserCompatCustomActionResultReceiver(Object cleaner) {
            ((Cleaner) cleaner).run();
        }
    }

    static final class Cleaner implements Closeable, Runnable {
        /**
         * A set backed by ConcurrentHashMap, so iteration in run tolerates concurrent additions
         * and removals without ConcurrentModificationException.
         */
        private final Set<InspectionOfflineSyncHelperupsertEntityToServer1> pendingTraces;

        @Override
        public final void run() {
            for (InspectionOfflineSyncHelperupsertEntityToServer1 pending : this.pendingTraces) {
                pending.cleanUp();
            }
        }

        public Cleaner() {
            this.pendingTraces = Collections.newSetFromMap(new ConcurrentHashMap<>());
            // Registration happens in the constructor, so every Cleaner created by startCleaner is
            // passed to addBarCode.write together with CleanerTask.INSTANCE.
            addBarCode.write.RemoteActionCompatParcelizer(CleanerTask.INSTANCE, this, TimeUnit.SECONDS, "Pending trace cleaner");
        }

        /**
         * Closing only performs one more cleanup pass; it does not undo the registration made in
         * the constructor.
         */
        @Override
        public final void close() {
            run();
        }
    }
}
