/*
 * Fills the size and iterator hooks of indexFromString directly from the Collection itself.
 */
package o

abstract class isArrayLike<E, C : Collection<E>, B>(element: currentXMLLib) : indexFromString<E, C, B>(element) {

    override fun IconCompatParcelizer(collection: C) = collection.size

    override fun RemoteActionCompatParcelizer(collection: C) = collection.iterator()
}
