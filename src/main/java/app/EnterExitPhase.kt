/*
 * Names three phases: before entering, visible, and after exiting.
 */
package app

internal enum class EnterExitPhase {
    PreEnter,
    Visible,
    PostExit,
}
