/*
 * Wraps a ResultTask as the side that completes a Play services Task. setResult and setException
 * pass values straight to the task. The read overloads call its try variants and return their
 * boolean, and read() exposes the task itself. The KeyboardEditText constructor also registers a
 * TokenCallback that holds this object.
 */
package o;

public final class CustomCircularProgressBar<TResult> {
  public final ResultTask<TResult> task = new ResultTask<TResult>();
  
  public CustomCircularProgressBar(KeyboardEditText text) {
    text.register(new TokenCallback(this));
  }
  
  public CustomCircularProgressBar() {}
  
  public final void setResult(TResult result) {
    this.task.setResult(result);
  }
  
  public final void setException(Exception exception) {
    this.task.setException(exception);
  }
  
  public final boolean read(Exception exception) {
    return this.task.trySetException(exception);
  }
  
  public final boolean read(TResult result) {
    return this.task.trySetResult(result);
  }
  
  public final com.google.android.gms.tasks.Task<TResult> read() {
    return this.task;
  }
  
  static ResultTask taskOf(CustomCircularProgressBar bar) {
    return bar.task;
  }
}
