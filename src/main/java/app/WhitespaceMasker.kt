package app

class WhitespaceMasker: TextMasker {

    // Keeps whitespace code points and replaces every other one with 'x'
    override fun mask(text: String) = StringBuilder(text.length).apply { text.codePoints().forEach {
        when {
            Character.isWhitespace(it) -> try {
                append(Character.toChars(it))
            } catch (iae: IllegalArgumentException) {
                append('x')
            }
            else -> append('x')
        }
    } }.toString()
}
