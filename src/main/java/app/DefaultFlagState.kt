/*
 * Top-level FlagState value named factory, built with false as its argument.
 */
package app

val factory = FlagState(
        false
)
