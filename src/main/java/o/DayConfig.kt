package o

/**
 * The internal constructor keeps construction inside this module.
 */
data class DayConfig<Day> internal constructor(
    internal val daySize: DaySize,
    internal val dayViewRes: Int,
    internal val dayBinder: DayBinder<Day, ViewContainer>
)
