/*
 * Three edge choices for an animation: the start, the end, or both.
 */
package app

internal enum class AnimationEdge {
    START,
    END,
    BOTH,
}
