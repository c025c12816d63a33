/*
 * Lists four ways to resolve a conflict; the enum holds no behavior.
 */
package app

enum class ConflictPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
