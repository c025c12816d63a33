package o

object ReportedByUseCase {

    /**
     * Compares two lists element by element using their string forms.
     * A null list counts as equal to an empty one.
     */
    @JvmStatic
    fun areListsEqual(list: List<*>?, list2: List<*>?): Boolean {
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
        // Any null reaching here has a partner that is null or empty, so they are equal.
        if (list == null || list2 == null) {
            return true
        }
        // Size check keeps the index loop in range.
        if (list.size != list2.size) {
            return false
        }
        val size = list.size
        for (i in 0 until size) {
            // Kotlin's toString on a null element yields "null", so a null element matches the
            // string "null" but not an empty string.
            val obj: String? = list[i].toString()
            val obj2: String? = list2[i].toString()
            if (obj != null || obj2 != null) {
                if (obj == null) {
                    if (obj2 == null || obj2.length == 0) {
                        continue
                    }
                }
                if (obj2 == null) {
                    if (obj == null || obj.length == 0) {
                        continue
                    }
                }
                if (obj != obj2) {
                    return false
                }
            }
        }
        return true
    }
}
