/*
 * Holds the current list of a diffing list and records which executor applies results and who is
 * told about changes. DiffRunnable shares generation, list and readOnlyList with this class. When
 * generations match, DiffRunnable replaces both lists and then calls notifyListeners. Without a
 * configured executor, results are posted to the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListDiffer<T> {
    private static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    Executor mainExecutor;
    /**
     * A pending diff applies its result only if this value still equals the generation it
     * captured.
     */
    int generation;
    List<T> list;
    final ListUpdateTarget updateCallback;
    final DifferConfig<T> config;
    /**
     * This is a copy-on-write list, so listeners can be added or removed while notifyListeners
     * iterates over it.
     */
    final List<ListListener<T>> listeners = new CopyOnWriteArrayList<>();
    public List<T> readOnlyList = Collections.emptyList();

    public ListDiffer(ListUpdateTarget listUpdateTarget, DifferConfig<T> differConfig) {
        this.updateCallback = listUpdateTarget;
        this.config = differConfig;
        if (differConfig.mainExecutor != null) {
            this.mainExecutor = differConfig.mainExecutor;
        } else {
            this.mainExecutor = MAIN_THREAD_EXECUTOR;
        }
    }

    /**
     * All listeners run before the commit callback. A null callback is skipped.
     */
    final void notifyListeners(List<T> list, Runnable runnable) {
        for (ListListener<T> listListener : this.listeners) {
            listListener.onCurrentListChanged(list, this.readOnlyList);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public interface ListListener<T> {
        void onCurrentListChanged(List<T> list, List<T> list2);
    }

    static final class MainThreadExecutor implements Executor {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
