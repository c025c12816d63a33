/*
 * A thread named GmsDynamite that drops to the lowest priority and then waits on its own monitor
 * until it is interrupted. The name argument is ignored in favour of the fixed name.
 */
package o;

import android.os.Process;

final class GmsDynamiteThread extends Thread {
    GmsDynamiteThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, "GmsDynamite");
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // 19 is Process.THREAD_PRIORITY_LOWEST.
        Process.setThreadPriority(19);
        synchronized (this) {
            // Waits until the thread is interrupted
            try {
                while (true) {
                    // wait() releases the monitor while idle, so other code can still synchronize
                    // on this thread object.
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
