/*
 * Bridges a ScheduledFuture to BaseFuture. The constructor gives a Factory a Listener whose
 * callbacks complete this future with a value or an error, and it keeps the returned handle. That
 * handle then answers getDelay and compareTo and is cancelled when this future finishes.
 */
package o;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ListenableScheduledFuture<V>
  extends BaseFuture<V>
  implements ScheduledFuture<V>
{
  private final ScheduledFuture<?> upstream;
  
  @Override
  public final int compareTo(Object other)
  {
    // The other object must be a Delayed, or the cast fails with ClassCastException.
    return upstream.compareTo((Delayed)other);
  }
  
  ListenableScheduledFuture(ListenableScheduledFuture.Factory<V> factory)
  {
    ListenableScheduledFuture<V> future = this;
    // A factory that calls the listener synchronously completes this future before upstream is
    // assigned.
    upstream = factory.schedule(new ListenableScheduledFuture.Listener<V>()
    {
      @Override
      public final void onSuccess(V value)
      {
        future.set(value);
      }
      
      @Override
      public final void onFailure(Throwable error)
      {
        future.setException(error);
      }
    });
  }
  
  @Override
  public final void onDone()
  {
    // Finishing this future cancels the scheduled task, interrupting it only when mayInterrupt()
    // is true.
    upstream.cancel(mayInterrupt());
  }
  
  @Override
  public final long getDelay(TimeUnit unit)
  {
    return upstream.getDelay(unit);
  }
  
  static abstract interface Factory<V>
  {
    public abstract ScheduledFuture<?> schedule(ListenableScheduledFuture.Listener<V> listener);
  }
  
  static abstract interface Listener<V>
  {
    public abstract void onSuccess(V value);
    
    public abstract void onFailure(Throwable error);
  }
}
