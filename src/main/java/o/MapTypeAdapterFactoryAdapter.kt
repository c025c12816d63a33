/*
 * Presents the values of a DateTypeAdapter1 map as a MutableCollection, answering size, emptiness
 * and membership from the map and iterating through DateTypeAdapter1.MediaDescriptionCompat.
 */
package o

// A live view of the map's values; adding through it is not supported.
public class MapTypeAdapterFactoryAdapter<V>(
  private val map: DateTypeAdapter1<*, V>,
) : PreloadTargeta<V>(), MutableCollection<V> {
  override val size: Int
    get() = map.size

  override fun isEmpty(): Boolean {
    return map.isEmpty()
  }

  override fun contains(element: V): Boolean {
    return map.containsValue(element)
  }

  public override fun add(element: V): Boolean {
    throw UnsupportedOperationException()
  }

  public override fun addAll(elements: Collection<V>): Boolean {
    throw UnsupportedOperationException()
  }

  public override fun clear() {
    map.clear()
  }

  public override fun iterator(): MutableIterator<V> {
    return DateTypeAdapter1.MediaDescriptionCompat(map)
  }

  public override fun remove(element: V): Boolean {
    // While map.read is true, this method and the two bulk removals below throw instead of
    // changing the map.
    if (map.read) throw UnsupportedOperationException()
    // The value's index comes from map.read(element); a negative index means the value is absent,
    // so nothing changes and false is returned.
    val index = map.read(element)
    if (index < 0) return false
    map.read(index)
    return true
  }

  public override fun removeAll(elements: Collection<V>): Boolean {
    if (map.read) throw UnsupportedOperationException()
    // After the flag check, the superclass implementation does the actual removal work.
    return super.removeAll(elements)
  }

  public override fun retainAll(elements: Collection<V>): Boolean {
    if (map.read) throw UnsupportedOperationException()
    return super.retainAll(elements)
  }
}
