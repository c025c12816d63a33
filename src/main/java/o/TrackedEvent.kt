/*
 * Models the kinds of tracked events as a closed hierarchy: four singleton objects and an Action
 * class that carries a frustration count. Action compares and hashes by that count alone, so two
 * actions with equal counts are equal.
 */
package o

sealed class TrackedEvent private constructor() {
    class Action(val frustrationCount: Int) : TrackedEvent() {
        override fun toString(): String {
            val count = frustrationCount
            return "Action(frustrationCount=$count)"
        }
        override fun hashCode(): Int = Integer.hashCode(frustrationCount)
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> {
                    true
                }
                other is Action -> frustrationCount == other.frustrationCount
                else -> {
                    false
                }
            }
        }
    }

    object Resource : TrackedEvent()

    object Error : TrackedEvent()

    object LongTask : TrackedEvent()

    object View : TrackedEvent()
}
