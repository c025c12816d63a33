/*
 * Immutable holder for a callback executor, a background executor and a DiffUtil item callback,
 * produced by Builder.
 */
package o;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorConfig<T> {
    final Executor callbackExecutor;
    final Executor executor;
    final DiffUtil.ItemCallback<T> adapter;

    ExecutorConfig(Executor callbackExecutor, Executor executor, DiffUtil.ItemCallback<T> adapter) {
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
        this.adapter = adapter;
    }

    public static final class Builder<T> {
        /**
         * Shared by every builder of any T and created at most once under LOCK.
         */
        private static Executor executors;
        private Executor executor;
        private static final Object LOCK = new Object();
        private final DiffUtil.ItemCallback<T> adapter;
        private Executor callbackExecutor;

        public Builder(DiffUtil.ItemCallback<T> adapter) {
            this.adapter = adapter;
        }

        public final ExecutorConfig<T> build() {
            // Without an executor, build falls back to one two-thread pool shared across builders;
            // the null check inside the lock stops two threads from each creating a pool.
            if (this.executor == null) {
                synchronized (LOCK) {
                    if (executors == null) {
                        Executor reuseExecutor = Executors.newFixedThreadPool(2);
                        executors = reuseExecutor;
                    }
                }
                this.executor = executors;
            }
            // callbackExecutor is passed as it stands and may be null.
            return new ExecutorConfig<T>(this.callbackExecutor, this.executor, this.adapter);
        }
    }
}
