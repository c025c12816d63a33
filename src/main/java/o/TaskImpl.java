/*
 * Implements a one-shot asynchronous result: a task moves once from pending to completed, holding
 * a result, an exception or a cancellation. After that, set calls throw and trySet calls return
 * false. State is read and written under one lock, except that isCanceled reads the volatile
 * canceled flag directly. Each continuation or listener is wrapped and passed to the handler's
 * read method. read is also called with the task itself after completion, and after a registration
 * if the task is already complete.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends com.google.android.gms.tasks.Task<TResult> {
    /**
     * Volatile because isCanceled reads it without the lock. Writes happen under the lock together
     * with completed.
     */
    private volatile boolean canceled;
    /**
     * Set to true by whichever set or trySet call acquires the lock first, and never reset, which
     * makes completion one-shot.
     */
    private boolean completed;
    private final Object lock = new Object();
    private final GeneratedAppGlideModuleImpl handler = new GeneratedAppGlideModuleImpl();
    private Exception exception;
    /**
     * Held as Object and cast to TResult when read. Null is a valid result, so success is judged
     * by exception being null, not by this field.
     */
    private Object result;

    /**
     * Reads completed under the lock but calls the handler after releasing it. If the task is
     * still pending nothing happens here, and the later completing call notifies instead.
     */
    private final void notifyIfCompleted() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.handler.read(this);
    }

    private final void throwIfCanceled() {
        if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Called only with the lock held, by setResult and setException. It throws whatever
     * PriorityButton.read returns, so a second set call fails.
     */
    private final void throwIfCompleted() {
        if (this.completed) {
            throw PriorityButton.read(this);
        }
    }

    private final void throwIfNotComplete() {
        Checks.checkState(this.completed, "Task is not yet complete");
    }

    @Override
    public final boolean isSuccessful() {
        // A canceled task also has completed set, so the canceled check is required. For example,
        // after trySetCanceled: completed true, canceled true, exception null, and this returns
        // false.
        synchronized (this.lock) {
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        TResult value;
        synchronized (this.lock) {
            // Checks run in order: pending, then canceled, then a stored exception wrapped in
            // CustomSwitch, and only then the result. A canceled task throws CancellationException
            // even though its exception is null.
            throwIfNotComplete();
            throwIfCanceled();
            Exception exc = this.exception;
            if (exc != null) {
                throw new CustomSwitch(exc);
            }
            value = (TResult) this.result;
        }
        return value;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            complete = this.completed;
        }
        return complete;
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    public final void setException(Exception exc) {
        Checks.checkNotNull(exc, "Exception must not be null");
        synchronized (this.lock) {
            throwIfCompleted();
            // completed and exception are written together inside the lock, so isSuccessful and
            // getResult never see one without the other.
            this.completed = true;
            this.exception = exc;
        }
        this.handler.read(this);
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            throwIfCompleted();
            this.completed = true;
            this.result = value;
        }
        this.handler.read(this);
    }

    /**
     * Cancellation counts as completion: both flags are set, so a later setResult throws and a
     * later trySetResult returns false.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.handler.read(this);
        return true;
    }

    public final boolean trySetException(Exception exc) {
        // The null check runs before the lock, so a null exception fails even on an already
        // completed task, instead of returning false.
        Checks.checkNotNull(exc, "Exception must not be null");
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exc;
        }
        this.handler.read(this);
        return true;
    }

    public final boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = value;
        }
        this.handler.read(this);
        return true;
    }

    @Override
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final <TContinuationResult> com.google.android.gms.tasks.Task<TContinuationResult> continueWith(StatusButton<TResult, TContinuationResult> taskListener) {
        // The overloads without an executor delegate to the matching overload with
        // DefaultExecutors.DEFAULT.
        return continueWith(DefaultExecutors.DEFAULT, taskListener);
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(SuccessListener<? super TResult> successListener) {
        return addOnSuccessListener(DefaultExecutors.DEFAULT, successListener);
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnFailureListener(SortByFilterButton onFailureListener) {
        return addOnFailureListener(DefaultExecutors.DEFAULT, onFailureListener);
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnCompleteListener(CompleteListener<TResult> listener) {
        return addOnCompleteListener(DefaultExecutors.DEFAULT, listener);
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final <X extends Throwable> TResult getResult(Class<X> exceptionType) {
        try {
            synchronized (this.lock) {
                throwIfNotComplete();
                throwIfCanceled();
                // A stored exception of the requested type is rethrown as itself; any other stored
                // exception is wrapped. For example, with an IOException stored and
                // IOException.class passed, the caller receives the IOException.
                if (exceptionType.isInstance(this.exception)) {
                    throw (X) exceptionType.cast(this.exception);
                }
                Exception exc = this.exception;
                if (exc != null) {
                    throw new CustomSwitch(exc);
                }
                return (TResult) this.result;
            }
        } catch (Throwable thrown) {
            // Every throwable from the block, including CancellationException and CustomSwitch,
            // passes through unchanged, so a checked X escapes without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final <TContinuationResult> com.google.android.gms.tasks.Task<TContinuationResult> continueWith(Executor executor, StatusButton<TResult, TContinuationResult> taskListener) {
        // The new task is returned at once and is completed only through the callback given to the
        // handler. Registration comes before notifyIfCompleted so an already completed task still
        // reaches the new callback.
        TaskImpl task = new TaskImpl();
        this.handler.read(new Glide(executor, taskListener, task));
        notifyIfCompleted();
        return task;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final <TContinuationResult> com.google.android.gms.tasks.Task<TContinuationResult> continueWithTask(Executor executor, AlertMessageDialog<TResult, com.google.android.gms.tasks.Task<TContinuationResult>> continuation) {
        TaskImpl task = new TaskImpl();
        this.handler.read(new TaskContinuationCallback(executor, continuation, task));
        notifyIfCompleted();
        return task;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final <TContinuationResult> com.google.android.gms.tasks.Task<TContinuationResult> onSuccessTask(Executor executor, AlertMessageDialog<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        this.handler.read(new SuccessTaskCallback(executor, continuation, task));
        notifyIfCompleted();
        return task;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
        // Listener registrations return this task rather than a new one, so calls can be chained
        // on the same task.
        this.handler.read(new DotIndicator(executor, listener));
        notifyIfCompleted();
        return this;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnCanceledListener(Executor executor, CanceledListener listener) {
        this.handler.read(new CanceledCallback(executor, listener));
        notifyIfCompleted();
        return this;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnFailureListener(Executor executor, SortByFilterButton listener) {
        this.handler.read(new ProvidesAuthStatus(executor, listener));
        notifyIfCompleted();
        return this;
    }

    @Override // o.com.google.android.gms.tasks.Task
    public final com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener) {
        this.handler.read(new GeneratedAppGlideModule(executor, listener));
        notifyIfCompleted();
        return this;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so no check happens at run time and the original
        // throwable propagates. The declared RuntimeException is never returned; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
