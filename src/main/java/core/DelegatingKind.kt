/*
 * Wraps a BaseKind as a Kind, forwarding its delegate and display name and rewrapping its
 * normalized form through Kinds.fromBase.
 */
package core

abstract class DelegatingKind(private val base: BaseKind) : Kind() {
    final override fun delegate(): BaseKind {
        return base
    }

    final override fun displayName(): String {
        return base.displayName()
    }

    final override fun normalize(): Kind {
        return Kinds.fromBase(base.normalize())
    }
}
