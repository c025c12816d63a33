/*
 * Abstract clock with one process-wide default, built in the static initializer, whose readTime
 * delegates to TimeProvider.currentTime.
 */
package app;

public abstract class TimeSource {

	private static final TimeSource INSTANCE;

	public abstract long readTime();

	protected TimeSource() {
	}

	public static TimeSource getDefault() {
		return INSTANCE;
	}

	static {
		INSTANCE = new TimeSource() {

			@Override
			public final long readTime() {
				return TimeProvider.currentTime();
			}
		};
	}
}
