package o

open class NumberParsing : StringConversions() {
    companion object {
        /** Parses the string as a [Int] number and returns the result
         * or `null` if the string is not a valid representation of a number.
         */
        @JvmStatic
        public fun parseIntOrNull(str: String): Int? {
            RadixUtils.checkRadix(10)
            val length = str.length
            if (length == 0) return null

            var index = 0
            var firstChar = str[index]
            var limit: Int
            var isNegative = false

            // Any character below '0' can only be a sign; a sign alone is rejected.
            if (firstChar < '0') {
                if (length == 1) return null
                else if (firstChar == '-') {
                    isNegative = true
                    // The value is built as a negative number, so a minus sign may reach
                    // Int.MIN_VALUE while other input stops at -Int.MAX_VALUE.
                    limit = Int.MIN_VALUE
                } else if (firstChar == '+')
                    limit = -2147483647
                else
                    return null
                index++
            } else {
                limit = -2147483647
            }
            // below this value the next multiplication has to be checked against the real limit
            var limitBeforeMul = -59652323

            // Here we read result as negative. This be reinterpreted as positive, if needed.
            var result = 0
            while (index < length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits.
                val digit = Character.digit(str[index++], 10)
                if (digit < 0) return null
                // The first time result passes the coarse bound, the bound narrows to limit / 10
                // and is checked again; passing it a second time returns null.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) return null
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return null
                }
                result *= 10
                // Subtracting the digit must not go past the limit; e.g. unsigned "2147483648"
                // gives -2147483640 < -2147483639, so null.
                if (result < limit + digit) return null
                result -= digit
            }

            return if (isNegative) result else -result
        }

        /** Parses the string as a [Long] number and returns the result
         * or `null` if the string is not a valid representation of a number.
         */
        @JvmStatic
        public fun parseLongOrNull(str: String): Long? {
            RadixUtils.checkRadix(10)
            val length = str.length
            if (length == 0) return null

            var index = 0
            var firstChar = str[index]
            var limit: Long
            var isNegative = false

            when {
                firstChar < '0' -> { // Possible leading sign
                    if (length == 1) return null // sign only, no actual digits
                    when (firstChar) {
                        '-' -> { isNegative = true; limit = Long.MIN_VALUE }
                        '+' -> limit = -Long.MAX_VALUE
                        else -> return null
                    }
                    index++
                }
                else -> limit = -Long.MAX_VALUE
            }

            // below this value the next multiplication has to be checked against the real limit
            var limitBeforeMul = -256204778801521550L

            // Here we read result as negative. This be reinterpreted as positive, if needed.
            var result = 0L
            while (index < length) {
                val digit = Character.digit(str[index++], 10)
                if (digit < 0) return null
                // Same two-stage overflow bound as the Int version, using limit / 10.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) return null
                    limitBeforeMul = limit / 10L
                    if (result < limitBeforeMul) return null
                }
                result *= 10
                // e.g. "-9223372036854775808" just fits, while the same digits without a sign
                // return null.
                if (result < limit + digit) return null
                result -= digit
            }

            // Negating gives the positive value; it cannot overflow because the positive limit is
            // -Long.MAX_VALUE.
            return if (isNegative) result else -result
        }

        @JvmStatic
        public fun invalidNumberFormat(str: String): Nothing = throw NumberFormatException("Invalid number format: '$str'")
    }
}
