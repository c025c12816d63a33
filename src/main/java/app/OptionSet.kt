/*
 * Holds seven options as an immutable value with structural equality; one of them is a
 * SecureFlagPolicy. The secondary constructor takes the first six and fixes sixthOption at false.
 */
package app

import androidx.compose.ui.window.SecureFlagPolicy

class OptionSet(
    val firstOption: Boolean = false,
    val secondOption: Boolean = true,
    val thirdOption: Boolean = true,
    val policy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val fourthOption: Boolean = true,
    val fifthOption: Boolean = true,
    val sixthOption: Boolean = false
) {
    constructor(
        firstOption: Boolean = false,
        secondOption: Boolean = true,
        thirdOption: Boolean = true,
        policy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        fourthOption: Boolean = true,
        fifthOption: Boolean = true
    ) : this(firstOption, secondOption, thirdOption, policy, fourthOption, fifthOption, false)

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits the field-by-field checks.
        if (this === other) {
            return true
        }
        // A subclass instance can still compare equal, because this is an `is` check rather than
        // an exact class match.
        if (other !is OptionSet) {
            return false
        }
        if (firstOption != other.firstOption) {
            return false
        }
        if (secondOption != other.secondOption) {
            return false
        }
        if (thirdOption != other.thirdOption) {
            return false
        }
        if (policy != other.policy) {
            return false
        }
        if (fourthOption != other.fourthOption) {
            return false
        }
        if (fifthOption != other.fifthOption) {
            return false
        }
        // The last field alone decides once all the earlier fields have matched.
        return sixthOption == other.sixthOption
    }

    /**
     * Combines the fields with multiplier 31. Every field that equals compares contributes, so
     * equal sets hash equally.
     */
    override fun hashCode(): Int {
        return ((((((secondOption.hashCode() * 31 + firstOption.hashCode()) * 31
                + secondOption.hashCode()) * 31 + thirdOption.hashCode()) * 31
                + policy.hashCode()) * 31 + fourthOption.hashCode()) * 31
                + fifthOption.hashCode()) * 31 + sixthOption.hashCode()
    }
}
