/*
 * Wraps an Int mode code. The companion names codes 0, 1 and 2 and turns any code into a label,
 * which toString uses. Equality and hashing depend only on value.
 */
package core

public class LoadingStrategy {
    /**
     * Mutable, and defaults to 0, which describe labels Blocking.
     */
    @JvmField
    public var value: Int = 0

    public override fun toString(): String {
        return describe(value)
    }

    public override fun equals(other: Any?): Boolean {
        val current = value
        if (other !is LoadingStrategy) {
            return false
        }
        return current == other.value
    }

    public override fun hashCode(): Int {
        return value.hashCode()
    }

    public companion object {
        public fun defaultMode(): Int {
            return 0
        }

        public fun secondMode(): Int {
            return 1
        }

        public fun thirdMode(): Int {
            return 2
        }

        @JvmStatic
        public fun isEqual(i: Int, i2: Int): Boolean {
            return i == i2
        }

        @JvmStatic
        public fun hashValue(i: Int): Int {
            return i
        }

        @JvmStatic
        public fun describe(i: Int): String {
            // Codes outside 0 to 2 are not rejected and print as Invalid(value=n), so 5 gives
            // Invalid(value=5).
            return if (i == 0) {
                "Blocking"
            } else if (i == 1) {
                "Optional"
            } else if (i == 2) {
                "Async"
            } else {
                "Invalid(value=$i)"
            }
        }
    }
}
