/*
 * Groups the calendar day size, the layout resource for each day view and the binder that fills
 * that view.
 */
package o

import com.kizitonwose.calendar.view.Binder
import com.kizitonwose.calendar.view.DaySize
import com.kizitonwose.calendar.view.ViewContainer

data class DayConfig<Day> internal constructor(
    internal val daySize: DaySize,
    internal val dayViewRes: Int,
    internal val dayBinder: Binder<Day, ViewContainer>
)
