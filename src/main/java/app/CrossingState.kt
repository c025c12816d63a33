/*
 * Enum with three states: crossed, not crossed, or collapsed.
 */
package app

enum class CrossingState {
    CROSSED, NOT_CROSSED, COLLAPSED
}
