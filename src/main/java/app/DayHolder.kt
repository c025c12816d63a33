/*
 * Binds one calendar day to a reused view. The binder's container is created on the first update
 * and kept for later ones, and the view is tagged with the date's hash before each bind. view must
 * be set before update runs.
 */
package app

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.ViewContainer
import o.DayConfig

internal class DayHolder<Day>(private val config: DayConfig<Day>) {

    internal lateinit var view: View
    internal var day: Day? = null
    private lateinit var container: ViewContainer

    fun update(day: Day) {
        this.day = day
        if (!::container.isInitialized) {
            container = config.dayBinder.create(view)
        }

        // Only CalendarDay and WeekDay are accepted; any other day type throws
        // IllegalArgumentException.
        val date = when (day) {
            is CalendarDay -> day.date
            is WeekDay -> day.date
            else -> throw IllegalArgumentException("Invalid day type: $day")
        }

        val dateHash = date.hashCode()
        if (view.tag != dateHash) {
            view.tag = dateHash
        }

        config.dayBinder.bind(container, day)
    }
}
