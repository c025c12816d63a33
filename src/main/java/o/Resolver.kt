/*
 * A lookup contract in which Empty is a resolver that never finds any key.
 */
package o

interface Resolver {
    fun resolve(key: Key): Resolved?

    object Empty : Resolver {
        override fun resolve(key: Key): Resolved? = null
    }
}
