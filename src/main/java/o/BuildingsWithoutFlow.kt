/*
 * Lists two style choices, Filled and Outlined.
 */
package o

enum class BuildingsWithoutFlow {
    Filled, Outlined
}
