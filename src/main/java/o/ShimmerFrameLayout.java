/*
 * Adapter that lists the days of the week as rows, starting from a configurable first day and
 * wrapping past the last day. getView and getItem share the same wrap arithmetic on Calendar
 * DAY_OF_WEEK values 1..count. getView reuses one UTC calendar to look up each day's narrow label
 * and its long content description.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ShimmerFrameLayout extends BaseAdapter {
  private static final int displayNameStyle = 4;
  /**
   * Each getView call mutates this calendar, so its day field only reflects the most recent row
   * built.
   */
  private final Calendar calendar;
  private final int count;
  private final int firstDay;

  public ShimmerFrameLayout() {
    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    instance.clear();
    this.calendar = instance;
    // Field 7 is DAY_OF_WEEK, whose maximum is 7 for Gregorian calendars; that maximum is the row
    // count.
    this.count = this.calendar.getMaximum(7);
    // By default the first day follows the calendar's locale, for example 1 (Sunday) or 2
    // (Monday).
    this.firstDay = this.calendar.getFirstDayOfWeek();
  }

  public ShimmerFrameLayout(int firstDay) {
    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    instance.clear();
    this.calendar = instance;
    this.count = this.calendar.getMaximum(7);
    this.firstDay = firstDay;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    TextView textView = (TextView) view;
    if (view == null) {
      textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(2131558680, parent, false);
    }
    // The day wraps only once. For example, firstDay 2 and position 6 give 8, which is over 7, so
    // the row shows day 1 (Sunday).
    int dayOfWeek = position + this.firstDay;
    int dayCount = this.count;
    if (dayOfWeek > dayCount) {
      dayOfWeek -= dayCount;
    }
    this.calendar.set(7, dayOfWeek);
    Locale locale = textView.getResources().getConfiguration().locale;
    // Style 4 is Calendar.NARROW_FORMAT, often a single letter; the content description below uses
    // style 2, LONG.
    textView.setText(this.calendar.getDisplayName(7, displayNameStyle, locale));
    parent.getContext();
    textView.setContentDescription(String.format("%1$s", this.calendar.getDisplayName(7, 2, Locale.getDefault())));
    return textView;
  }

  @Override
  public Object getItem(int position) {
    int dayCount = this.count;
    // Positions at or beyond count return null instead of a day value.
    if (position >= dayCount) {
      return null;
    }
    int dayOfWeek = position + this.firstDay;
    return Integer.valueOf(dayOfWeek > dayCount ? dayOfWeek - dayCount : dayOfWeek);
  }

  @Override
  public long getItemId(int position) {
    // Every row shares the id 0.
    return 0L;
  }

  @Override
  public int getCount() {
    return this.count;
  }
}
