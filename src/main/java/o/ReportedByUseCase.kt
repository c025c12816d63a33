/*
 * Decides whether two lists are equal by matching the string forms of their elements pair by pair,
 * in order, and keeps no state between calls.
 */
package o

object ReportedByUseCase {

    /**
     * Compares two lists element by element using their string forms.
     * A null list counts as equal to an empty one.
     */
    @JvmStatic
    fun areListsEqual(list: List<*>?, list2: List<*>?): Boolean {
        // These guards return false only when one list is null and the other is non-empty. A null
        // list against an empty one passes both guards and returns true at the
        // both-null-or-one-null check.
        if (list == null) {
            if (list2 != null && !list2.isEmpty()) {
                return false
            }
        }
        if (list2 == null) {
            if (list != null && !list.isEmpty()) {
                return false
            }
        }
        if (list == null || list2 == null) {
            return true
        }
        // The equal-size check guarantees that every index i in the loop is valid for both lists.
        if (list.size != list2.size) {
            return false
        }
        val size = list.size
        for (i in 0 until size) {
            // Kotlin's toString on a null element yields "null", so a null element matches a
            // string element "null".
            val text: String? = list[i].toString()
            val otherText: String? = list2[i].toString()
            if (text != null || otherText != null) {
                if (text == null) {
                    if (otherText == null || otherText.length == 0) {
                        continue
                    }
                }
                if (otherText == null) {
                    if (text == null || text.length == 0) {
                        continue
                    }
                }
                if (text != otherText) {
                    return false
                }
            }
        }
        return true
    }
}
