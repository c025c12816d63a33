/*
 * Pairs a UTC wall-clock Date with a System.nanoTime reading so that marks can be ordered and
 * measured more finely than milliseconds. compareTimes orders two ClockMarks by wall milliseconds
 * and breaks ties with nanoTime. diff subtracts the nano readings. laterNanoTimestampByDiff
 * anchors on the earlier mark's wall time and adds the nano gap, which gives an estimated
 * timestamp for the later mark. Any other TimeMark is handed to the superclass.
 */
package o;

import java.util.Calendar;
import java.util.Date;

import io.sentry.vendor.gson.internal.bind.util.ISO8601Utils;

public final class ClockMark extends TimeMark
{
	private final Date wallTime;
	private final long nanoTime;

	@Override
	public final int compareTo( final Object object ) {
		// A non-TimeMark argument throws ClassCastException here.
		return compareTimes( (TimeMark) object );
	}

	public ClockMark() {
		this(
		  Calendar.getInstance( ISO8601Utils.TIMEZONE_UTC ).getTime(),
		  System.nanoTime()
		);
	}

	public ClockMark( final Date date, final long nanoTime )
	{
		this.wallTime = date;
		this.nanoTime = nanoTime;
	}

	@Override
	public final long diff( final TimeMark other ) {
		if ( other instanceof ClockMark ) {
			final ClockMark that = (ClockMark) other;
			return this.nanoTime - that.nanoTime;
		} else {
			return super.diff( other );
		}
	}

	@Override
	public final long nanoTimestamp() {
		// Milliseconds are scaled to nanoseconds, so 1500 ms becomes 1,500,000,000 ns and there is
		// no sub-millisecond part.
		return wallTime.getTime() * 1000 * 1000;
	}

	@Override
	public final long laterNanoTimestampByDiff( final TimeMark other ) {
		if ( other == null || !( other instanceof ClockMark ) ) {
			return super.laterNanoTimestampByDiff( other );
		} else {
			final ClockMark that = (ClockMark) other;
			// Suppose this has wall 1000 ms and nano 200, and that has nano 700. This mark is
			// earlier, so the result is 1,000,000,000 + 500. The else branch does the mirror case
			// when this is the later mark.
			if ( this.compareTimes( other ) < 0 ) {
				long delta = that.nanoTime - this.nanoTime;
				return ( wallTime.getTime() * 1000 * 1000 ) + delta;
			} else {
				long delta = this.nanoTime - that.nanoTime;
				return ( that.wallTime.getTime() * 1000 * 1000 ) + delta;
			}
		}
	}

	@Override
	public final int compareTimes( final TimeMark other )
	{
		if (other instanceof ClockMark) {
			final ClockMark that = (ClockMark) other;
			final long thisTime = this.wallTime.getTime();
			final long thatTime = that.wallTime.getTime();
			if (thisTime == thatTime) {
				// Equal wall milliseconds fall back to the monotonic readings.
				return Long.valueOf(this.nanoTime).compareTo(that.nanoTime);
			}
			return Long.valueOf(thisTime).compareTo(thatTime);
		} else {
			return super.compareTimes(other);
		}
	}
}
