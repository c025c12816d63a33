/*
 * Wraps one value in an immutable single-element list.
 */
package core

import java.util.Collections

open class SingletonLists {

    companion object {
        @JvmStatic
        fun <T> of(value: T): List<T> {
            return Collections.singletonList(value)
        }
    }
}
