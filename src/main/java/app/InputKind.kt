/*
 * Wraps an integer code for a kind of text input. Values come only from the companion getters,
 * because the constructor is private, and toString maps each code to its name.
 */
package app

/**
 * Kind of text input; [toString] gives its name.
 */
@JvmInline
value class InputKind private constructor(private val value: Int) {
    /**
     * The private constructor and the getters allow only codes 1 to 9, so the getters never reach
     * "Invalid".
     */
    override fun toString() = when (value) {
        TEXT -> "Text"
        ASCII -> "Ascii"
        NUMBER -> "Number"
        PHONE -> "Phone"
        URI -> "Uri"
        EMAIL -> "Email"
        PASSWORD -> "Password"
        NUMBER_PASSWORD -> "NumberPassword"
        DECIMAL -> "Decimal"
        else -> "Invalid"
    }

    companion object {
        fun getText() = InputKind(TEXT)

        fun getAscii() = InputKind(ASCII)

        fun getNumber() = InputKind(NUMBER)

        fun getPhone() = InputKind(PHONE)

        fun getUri() = InputKind(URI)

        fun getEmail() = InputKind(EMAIL)

        fun getPassword() = InputKind(PASSWORD)

        fun getNumberPassword() = InputKind(NUMBER_PASSWORD)

        fun getDecimal() = InputKind(DECIMAL)

        /**
         * Codes 1 through 9 are distinct, so each value matches exactly one toString branch.
         */
        private val TEXT = 1
        private val ASCII = 2
        private val NUMBER = 3
        private val PHONE = 4
        private val URI = 5
        private val EMAIL = 6
        private val PASSWORD = 7
        private val NUMBER_PASSWORD = 8
        private val DECIMAL = 9
    }
}
