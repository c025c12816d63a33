package shared

/**
 * Writes a duration given in milliseconds for the insertion log lines, e.g. "1.25 s" or "340 ms".
 */
object DurationFormatter {
    fun format(millis: Double): String =
        if (millis >= 1000) "${"%.2f".format(millis / 1000)} s" else "${millis.toLong()} ms"
}
