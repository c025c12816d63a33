/*
 * Prints events, each formatted by getFloorPlanId.appendEvent with an empty prefix, to whatever
 * PrintStream the subclass returns from output(). Events are printed only between start() and
 * stop(). On start(), events from eventSource's history that are younger than maxAgeMillis are
 * printed first, so very recent events are not lost.
 */
package o;

import java.io.PrintStream;

/**
 * Common implementation of {@link getParentEntity}.
 */
public abstract class getAllowableRangeMin extends getErrorMessage implements getUnitMeasurement, getParentEntity {

	boolean started = false;
	/** 
	 * Events younger than this many milliseconds are printed again when started.
	 */
	private long maxAgeMillis = 300;
	private boolean enabled = false;
	private String tag;

	protected abstract PrintStream output();

	@Override
	public void start() {
		// Set before the replay, so an event delivered to onEvent while the replay runs is printed
		// too.
		started = true;
		// A zero or negative age limit, or no event source, skips the replay entirely.
		if (maxAgeMillis > 0 && eventSource != null) {
			long now = System.currentTimeMillis();
			for (setAllowableRangeMax event : eventSource.history().events()) {
				// With the limit at 300, an event stamped 120 ms ago is printed (120 < 300); one
				// exactly 300 ms old is not.
				if ((now - event.timestamp()) < maxAgeMillis) {
					StringBuilder sb = new StringBuilder();
					getFloorPlanId.appendEvent(sb, "", event);
					output().print(sb);
				}
			}
		}
	}

	@Override
	public void stop() {
		started = false;
	}

	@Override
	public final boolean isActive() {
		return started;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public final void onEvent(setAllowableRangeMax event) {
		// Events arriving before start() or after stop() are dropped, not buffered.
		if (!started) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		getFloorPlanId.appendEvent(sb, "", event);
		output().print(sb);
	}
}
