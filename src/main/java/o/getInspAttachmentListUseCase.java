/*
 * Decorator for tasks: each wrap returns a task of the same kind as the one passed in.
 */
package o;

import java.util.concurrent.Callable;

public interface getInspAttachmentListUseCase {
    Runnable wrap(Runnable runnable);

    <V> Callable<V> wrap(Callable<V> callable);
}
