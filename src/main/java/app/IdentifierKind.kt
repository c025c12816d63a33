package app

/**
 * The kinds of values built around an [Identifier].
 */
sealed interface IdentifierKind : Kind {

    /**
     * Holds an [Identifier].
     */
    class Holder(
        val identifier: Identifier
    ) : IdentifierKind

    /**
     * Carries a single long value.
     */
    class Identifier private constructor(
        val value: Long,
    ) : IdentifierKind

    /**
     * Wraps an [Identifier].
     */
    class Wrapper(
        val identifier: Identifier
    ) : IdentifierKind
}
