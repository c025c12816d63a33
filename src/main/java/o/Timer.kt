/*
 * Click listener for a calendar day cell that updates the fragment's selection through
 * CalendarFragment's dispatch calls. Taps on days outside the month mode do nothing, and so do
 * taps in range mode on dates after the one from getSelectedDate. Otherwise the tapped date is
 * compared with the date from the first dispatch form. A match passes null to the second form and
 * ends with updateSelection(false). Any other date is passed in instead, the calendar view is
 * called for both the new and any earlier date, and updateSelection(true) follows.
 */
package o

import android.view.View
import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment
import com.kizitonwose.calendar.view.CalendarView
import java.time.LocalDate
import java.time.chrono.ChronoLocalDate

class Timer(
    private var holder: CalendarFragment.DayHolder,
    private var fragment: CalendarFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val holder = this.holder
        val fragment = this.fragment
        // Only days that belong to the shown month react to a tap
        if (holder.toggle.mode != FabTransformationScrimBehavior.MonthDate) {
            return
        }
        if (CalendarFragment.isRangeMode(fragment) &&
            holder.toggle.date.isAfter(CalendarFragment.getSelectedDate(fragment) as ChronoLocalDate)
        ) {
            return
        }
        val localDate = CalendarFragment.dispatch(
            arrayOf<Any?>(fragment), -227177513, 227177515, System.currentTimeMillis().toInt()
        ) as LocalDate?
        if (localDate == holder.toggle.date) {
            CalendarFragment.dispatch(
                arrayOf<Any?>(fragment, null), 1589282919, -1589282916, System.currentTimeMillis().toInt()
            )
            val calendarView = CalendarFragment.binding(fragment).calendarView
            val toggle = holder.toggle
            (calendarView.adapter as FiamListener).read(toggle)
            CalendarFragment.updateSelection(fragment, false)
        } else {
            // Read before the second form runs, so its pre-call value is the one passed to the
            // null-checked second IconCompatParcelizer call.
            val localDate2 = CalendarFragment.dispatch(
                arrayOf<Any?>(fragment), -227177513, 227177515, System.currentTimeMillis().toInt()
            ) as LocalDate?
            CalendarFragment.dispatch(
                arrayOf<Any?>(fragment, holder.toggle.date), 1589282919, -1589282916,
                System.currentTimeMillis().toInt()
            )
            val calendarView2 = CalendarFragment.binding(fragment).calendarView
            CalendarView.IconCompatParcelizer(calendarView2, holder.toggle.date)
            if (localDate2 != null) {
                val calendarView3 = CalendarFragment.binding(fragment).calendarView
                CalendarView.IconCompatParcelizer(calendarView3, localDate2)
            }
            CalendarFragment.updateSelection(fragment, true)
        }
    }
}
