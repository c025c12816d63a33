/*
 * Wraps one value in the future returned by setWrapMode.completedFuture and lets callers subscribe
 * to it. The factory of returns the shared EMPTY instance for null and a new wrapper otherwise.
 * addListener registers a task on that future; when the task runs on the given executor, it reads
 * the value and passes it to onSuccess, or passes an ExecutionException or InterruptedException to
 * onFailure.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AndroidComposeView<T> implements getOnRequestDisallowInterceptTouchEventui_release<T> {
    private final setContentScrim<T> future;

    private AndroidComposeView(T value) {
        this.future = setWrapMode.completedFuture(value);
    }

    @SuppressWarnings("unchecked")
    public static <U> getOnRequestDisallowInterceptTouchEventui_release<U> of(U value) {
        return value == null ? (getOnRequestDisallowInterceptTouchEventui_release<U>) EMPTY : new AndroidComposeView<>(value);
    }

    @Override // o.getOnRequestDisallowInterceptTouchEventui_release
    public setContentScrim<T> getFuture() {
        return this.future;
    }

    @Override // o.getOnRequestDisallowInterceptTouchEventui_release
    public void removeListener(getOnRequestDisallowInterceptTouchEventui_release.Listener<? super T> listener) {
    }

    @Override // o.getOnRequestDisallowInterceptTouchEventui_release
    public void addListener(Executor executor, final getOnRequestDisallowInterceptTouchEventui_release.Listener<? super T> listener) {
        this.future.addListener(() -> {
            try {
                listener.onSuccess(this.future.get());
            } catch (ExecutionException | InterruptedException e) {
                listener.onFailure(e);
            }
        }, executor);
    }

    /**
     * Created once for of(null) to return; its future wraps null.
     */
    private static final AndroidComposeView<Object> EMPTY = new AndroidComposeView<>(null);
}
