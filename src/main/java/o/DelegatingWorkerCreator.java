/*
 * Worker factory that asks each registered factory in list order and returns the first non-null
 * worker, or null when the list is empty or none produce one. A factory that throws is logged
 * together with the requested class name, and the exception is rethrown, which ends the search.
 * The copy-on-write list lets factories be added while a lookup iterates over a snapshot.
 */
package o;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DelegatingWorkerCreator extends WorkerFactory {
    private static final String TAG = Logger.tagWithPrefix("DelegatingWkrFctry");
    public final List<WorkerFactory> factories = new CopyOnWriteArrayList<>();

    @Override
    public final ListenableWorker createWorker(android.content.Context context,
            String workerClassName, WorkerParameters parameters) {
        for (WorkerFactory factory : factories) {
            ListenableWorker worker;
            try {
                worker = factory.createWorker(context, workerClassName,
                        parameters);
            } catch (Throwable e) {
                String message = new StringBuilder("Unable to instantiate a ListenableWorker (").append(workerClassName).append(")")
                        .toString();
                Logger.get()
                        .error(TAG, message, e);
                throw e;
            }
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
