/*
 * Named intervals in milliseconds; NEVER carries zero instead of a period.
 */
package o

enum class Frequency(val millis: Long) {
    FREQUENT(100L),
    AVERAGE(500L),
    RARE(1000L),
    NEVER(0L)
}
