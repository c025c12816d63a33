/*
 * Maps text to underscore-sanitized identifiers and builds numbered context-receiver symbol names.
 */
package app

object IdentifierNames {
    private val sanitizer = TextPattern("[^\\p{L}\\p{Digit}]")

    fun sanitize(s: String): String =
        sanitizer.replace(s, "_")

    fun contextToken(i: Int): SymbolName =
        SymbolName.of("""_context_receiver_$i""")
}
