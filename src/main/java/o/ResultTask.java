/*
 * Forwards continuation callbacks to a Completer: onResult sets its result, onFailure sets its
 * exception, and cancel cancels it. addListener does not call listeners directly but posts a
 * ListenerRunnable for each to the executor. The stored Continuation is exposed to the package
 * through the static getContinuation.
 */
package o;

import java.util.concurrent.Executor;

final class ResultTask<TResult, TContinuationResult>
  implements ResultListener<TContinuationResult>, CancelableTask, FailureListener, ListenableTask
{
  private final Executor executor;
  private final Continuation continuation;
  private final Completer CombinedAsyncTask;
  
  @Override
  public final void cancel()
  {
    CombinedAsyncTask.cancel();
  }
  
  @Override
  public final void addListener(Listener listener)
  {
    executor.execute(new ListenerRunnable(this, listener));
  }
  
  @Override
  public final void onFailure(Exception exception)
  {
    CombinedAsyncTask.setException(exception);
  }
  
  @Override
  public final void onResult(TContinuationResult result)
  {
    CombinedAsyncTask.setResult(result);
  }
  
  static Continuation getContinuation(ResultTask task)
  {
    return task.continuation;
  }
  
  public ResultTask(Executor executor, Continuation continuation, Completer completer)
  {
    this.executor = executor;
    this.continuation = continuation;
    CombinedAsyncTask = completer;
  }
}
