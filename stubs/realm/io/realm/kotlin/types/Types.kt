// Stand-in for Realm Kotlin's model types (io.realm.kotlin:library-base), used where Realm's JVM native
// library can't be loaded (it exists for Linux x86-64 only): plain Kotlin classes hold the values, and
// the database in io.realm.kotlin.internal keeps and queries them. Only the members that the app calls.
package io.realm.kotlin.types

import io.realm.kotlin.Deleteable
import io.realm.kotlin.internal.Store

/** Any object that a realm can hold. */
interface BaseRealmObject : Deleteable

/** A realm object of a class in the schema. */
interface TypedRealmObject : BaseRealmObject

/** The app's model classes implement this; each needs a constructor without arguments. */
interface RealmObject : TypedRealmObject

/** A list property; once its object is in a realm, the realm objects added to it are copied in too. */
interface RealmList<E> : MutableList<E>, Deleteable

internal class RealmListImpl<E>(elements: Collection<E> = emptyList()) : AbstractMutableList<E>(), RealmList<E> {
    private val elements = ArrayList(elements)

    /** The realm whose object holds this list; null while it is unmanaged. */
    @Volatile
    var store: Store? = null

    override val size: Int get() = elements.size
    override fun get(index: Int): E = elements[index]
    override fun add(index: Int, element: E) = elements.add(index, imported(element))
    override fun removeAt(index: Int): E = elements.removeAt(index)
    override fun set(index: Int, element: E): E = elements.set(index, imported(element))

    @Suppress("UNCHECKED_CAST")
    private fun imported(element: E): E {
        val store = store ?: return element
        return if (element is RealmObject) store.copyIn(element, io.realm.kotlin.UpdatePolicy.ALL) as E else element
    }
}

