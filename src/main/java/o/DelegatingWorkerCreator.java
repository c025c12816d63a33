package o;

import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks each factory in list order; the first non-null worker wins, and null means none could
 * create it.
 */
public final class DelegatingWorkerCreator extends WorkerCreator {
    private static final String TAG = MarkupSettingsEntityFactory.makeTag("DelegatingWkrFctry");
    /**
     * Copy-on-write, so factories may be added while createWorker iterates over a snapshot.
     */
    public final List<WorkerCreator> factories = new CopyOnWriteArrayList<>();

    @Override
    public final BackgroundWorker createWorker(android.content.Context context,
            String workerClassName, WorkerParameters parameters) {
        for (WorkerCreator factory : factories) {
            BackgroundWorker worker;
            try {
                worker = factory.createWorker(context, workerClassName,
                        parameters);
            } catch (Throwable e) {
                String message = new StringBuilder("Unable to instantiate a ListenableWorker (").append(workerClassName).append(")")
                        .toString();
                MarkupSettingsEntityFactory.getInstance()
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
