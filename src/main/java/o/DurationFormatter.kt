package o

// Rounds a nanosecond count to the nearest s, ms or µs and right-aligns it to six characters.
fun formatDuration(i: Long) : String {
    // Cutoffs sit at 999.5 units so rounding never shows 1000: 999499 ns gives 999 µs, 999500
    // gives 1 ms. Negatives subtract half because division truncates toward zero.
    val r = if (i <= -999500000)
        "${(i - 500000000) / 1000000000} s "
    else
        if (i <= -999500)
            "${(i - 500000) / 1000000} ms"
        else
            if (i <= 0)
                "${(i - 500) / 1000} µs"
            else
                if (i < 999500)
                    "${(i + 500) / 1000} µs"
                else
                    if (i < 999500000)
                        "${(i + 500000) / 1000000} ms"
                    else
                        "${(i + 500000000) / 1000000000} s "
    return "%6s".format(r)
}

fun logEntry(entry: LoggedItem, counts: LogSource, what: String)
{
    LoggerHolder.logger.fine("${counts.name} ${"%-22s".format(what)}: ${entry.name}")
}
