/*
 * ExecutorService that forwards each call to the executor returned by delegateExecutor(), which
 * subclasses supply. delegateExecutor() is called again on every method, so a subclass that
 * returns different executors over time spreads calls across them. Only execute and delegate can
 * be overridden, and every other forwarding method is final.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingExecutorService extends DelegatingObject implements ExecutorService
{
    @Override
    public final boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        // Blocks until the delegate terminates or the timeout passes, and returns the delegate's
        // answer.
        return this.delegateExecutor().awaitTermination(timeout, unit);
    }
    
    // Always throws a NullPointerException; calls go through delegateExecutor().
    @Override
    protected Object delegate() {
        throw null;
    }
    
    /**
     * Called on every forwarded method; a null result makes each call fail with
     * NullPointerException.
     */
    protected abstract ExecutorService delegateExecutor();
    
    @Override
    public void execute(final Runnable command) {
        this.delegateExecutor().execute(command);
    }
    
    @Override
    public final List invokeAll(final Collection collection) throws InterruptedException {
        return this.delegateExecutor().invokeAll(collection);
    }
    
    /**
     * Returns the result of one task that completed successfully; the delegate's exceptions pass
     * through unchanged.
     */
    @Override
    public final Object invokeAny(final Collection collection) throws InterruptedException, ExecutionException {
        return this.delegateExecutor().invokeAny(collection);
    }
    
    @Override
    public final boolean isShutdown() {
        return this.delegateExecutor().isShutdown();
    }
    
    @Override
    public final boolean isTerminated() {
        return this.delegateExecutor().isTerminated();
    }
    
    @Override
    public final void shutdown() {
        this.delegateExecutor().shutdown();
    }
    
    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started.
        return this.delegateExecutor().shutdownNow();
    }
    
    @Override
    public final Future<?> submit(final Runnable runnable) {
        return this.delegateExecutor().submit(runnable);
    }
    
    /**
     * The timed variants pass timeout and unit through as given, without converting them.
     */
    @Override
    public final List invokeAll(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException {
        return this.delegateExecutor().invokeAll(collection, n, timeUnit);
    }
    
    @Override
    public final Object invokeAny(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegateExecutor().invokeAny(collection, n, timeUnit);
    }
    
    @Override
    public final Future submit(final Runnable runnable, final Object o) {
        return this.delegateExecutor().submit(runnable, o);
    }
    
    @Override
    public final Future submit(final java.util.concurrent.Callable callable) {
        return this.delegateExecutor().submit(callable);
    }
}
