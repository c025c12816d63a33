/*
 * Lists three focus states, separating unfocused empty from unfocused non-empty.
 */
package o

private enum class FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
