/*
 * Builds the message for an empty half-open range, where from is included and until is excluded.
 */
package o

fun randomRangeIsEmptyMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
