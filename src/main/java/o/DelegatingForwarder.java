/*
 * Passes every Balancer.Helper call to the helper returned by delegate(), so a subclass overrides
 * only the calls it must change. createConnection, updateState and toString stay overridable,
 * while refresh and the task queue, scheduler and logger getters are final.
 */
package o;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingForwarder
  extends Balancer.Helper
{
  /**
   * Called anew by each forwarding method, so nothing here caches the helper it returns.
   */
  protected abstract Balancer.Helper delegate();
  
  @Override
  public Balancer.Connection createConnection(Balancer.CreateArgs args)
  {
    return delegate().createConnection(args);
  }
  
  @Override
  public void updateState(ConnectionState state, Balancer.Picker picker)
  {
    delegate().updateState(state, picker);
  }
  
  @Override
  public final void refresh()
  {
    delegate().refresh();
  }
  
  @Override
  public final TaskQueue getTaskQueue()
  {
    return delegate().getTaskQueue();
  }
  
  @Override
  public final ScheduledExecutorService getScheduledExecutorService()
  {
    return delegate().getScheduledExecutorService();
  }
  
  @Override
  public final EventLogger getLogger()
  {
    return delegate().getLogger();
  }
  
  @Override
  public String toString()
  {
    // Renders the subclass's simple name with the current delegate under the key "delegate".
    return new ToStringSupport.Builder(getClass().getSimpleName(), (byte)0).add("delegate", delegate()).toString();
  }
}
