/*
 * Callable that reads the holder's result field when call() runs, not when the callable is built.
 */
package o;

public final class ResultCallable implements java.util.concurrent.Callable {
	private ResultHolder holder;

	public ResultCallable(ResultHolder holder) {
		this.holder = holder;
	}

	@Override
	public final Object call() {
		return holder.result;
	}

}
