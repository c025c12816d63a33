/*
 * Binds one clickable year label per RecyclerView row for a MaterialCalendar, covering the years
 * from calendar.write_4.start onward. Each bound row is styled from the calendar's YearStyles.
 * Tapping a row builds a month in that year, clamps it to the calendar's start and end months and
 * hands it back to the calendar.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Locale;

/** An adapter for the RecyclerView listing the years of a MaterialCalendar. */
public final class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

    /** A TextView for RecyclerView items. */
    public static final class YearViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        YearViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public final MaterialCalendar<?> calendar;

    public YearAdapter(MaterialCalendar<?> calendar) {
        this.calendar = calendar;
    }

    @Override
    public final YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(YearViewHolder holder, int position) {
        // Position 0 is the start year, so with a start year of 2020 and a yearSpan of 5 the rows
        // show 2020 to 2024.
        final int year = calendar.write_4.start.year + position;
        holder.textView.setText(String.format(Locale.getDefault(), "%d", year));
        holder.textView.setContentDescription(YearDescriptions.describe(holder.textView.getContext(), year));

        YearStyles yearStyles = calendar.RemoteActionCompatParcelizer;
        // This local shadows the calendar field, which is why the loop below reaches the selection
        // through this.calendar. The same Calendar instance is reused for each selected day.
        Calendar calendar = CalendarUtils.getUtcCalendar();
        ItemStyle style = calendar.get(java.util.Calendar.YEAR) == year
                ? yearStyles.todayStyle
                : yearStyles.defaultStyle;
        // Any selected day that falls in this year replaces the today or default style with
        // selectedStyle, so a year holding a selection is drawn as selected.
        for (Long day : this.calendar.IconCompatParcelizer.getSelectedDays()) {
            calendar.setTimeInMillis(day);
            if (calendar.get(java.util.Calendar.YEAR) == year) {
                style = yearStyles.selectedStyle;
            }
        }
        style.apply(holder.textView,null,null);

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Month month = Month.create(
                        year, YearAdapter.this.calendar.MediaBrowserCompatCustomActionResultReceiver.month);
                Month firstMonth = YearAdapter.this.calendar.write_4.start;
                // Clamps the month into the start..end range. With a range starting March 2020,
                // choosing 2020 while MediaBrowserCompatCustomActionResultReceiver.month is
                // January gives January 2020, which is earlier, so March 2020 is used instead.
                if (month.firstOfMonth.compareTo(firstMonth.firstOfMonth) < 0) {
                    month = firstMonth;
                } else {
                    Month lastMonth = YearAdapter.this.calendar.write_4.end;
                    if (month.firstOfMonth.compareTo(lastMonth.firstOfMonth) > 0) {
                        month = lastMonth;
                    }
                }
                YearAdapter.this.calendar.write(month);
                YearAdapter.this.calendar.MediaBrowserCompatCustomActionResultReceiver(MaterialCalendar.write.DAY);
            }
        });
    }

    @Override
    public final int getItemCount() {
        // Matches the position-to-year mapping in onBindViewHolder, with one row per year in the
        // span.
        return calendar.write_4.yearSpan;
    }
}
