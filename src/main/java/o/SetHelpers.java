package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Helper methods for the Set interface.
 */
public final class SetHelpers {

  /**
   * Evaluates the sum of the hash codes of the items in a set.
   *
   * @param set Set. Must not be null.
   *
   * @return {@code 0} if the set is empty, otherwise the sum of the hash codes of all non-null items
   * in the set.
   */
  static int hashCodeSum(final Set<?> set) {
    // Null elements add zero, so an empty set and a set holding only null both give 0; overflowing
    // sums wrap around.
    int total = 0;
    for (Object o:set) {
      total += o != null ? o.hashCode() : 0;
    }
    return total;
  }

  /**
   * Removes all elements in the iterator from a Set.
   *
   * @param set  Set to be modified.
   * @param iterator Iterator containing items to be removed from the set.
   * @param <E>      The kind of items stored in the set.
   *
   * @return {@code true} if at least one item was removed from the set; {@code false} otherwise.
   */
  static <E> boolean removeAllFrom(
      final Set<E> set,
      final Iterator<?> iterator) {
    boolean modified = false;
    for (Iterator<?> i = iterator;i.hasNext();) {
      // Uses |= rather than || so every element is still removed after the first hit.
      modified |= set.remove(i.next());
    }
    return modified;
  }

  /**
   * Removes all elements in the supplied Collection from a Set.
   *
   * @param set  Set to be modified.
   * @param collection Collection containing items to be removed from the Set.
   * @param <E>      The kind of items stored in the Set.
   *
   * @return {@code true} if at least one item was removed from the Set; {@code false} otherwise.
   */
  static <E> boolean removeAll(
      final Set<E> set,
      final Collection<?> collection) {
    Objects.requireNonNull(collection);
    // A CollectionView is replaced by the collection it returns, so the size and contains checks
    // below run on that.
    Collection<?> collection1 = collection instanceof CollectionView
                                ? ((CollectionView) collection).toCollection() : collection;

    // Use (collection1.size() > set.size()) as a hint that it's worth checking
    // the contents of the set; the call to contains() could be O(N) in the
    // case of a sequential collection.
    if (collection1 instanceof Set && collection1.size() > set.size()) {
      boolean modified = false;
      // Removes through the set's own iterator so the set is not changed behind the loop's back.
      for (Iterator<E> i = set.iterator();i.hasNext();) {
        if (collection1.contains(i.next())) {
          i.remove();
          modified = true;
        }
      }
      return modified;
    }
    // Otherwise there is one remove call per element of the collection, and duplicates in it are
    // harmless.
    return SetHelpers.removeAllFrom(set, collection1.iterator());
  }

  /**
   * Used by the <tt>equals</tt> methods of Set implementations to implement
   * strict set equality; that is, to determine whether the supplied
   * <tt>Object</tt> is a set with the same elements as the first <tt>Set</tt>.
   *
   * @param set  The first Set.
   * @param other The <tt>Object</tt> to be compared for equality with the first Set.
   *
   * @return {@code true} if and only if the first Set and the supplied <tt>Object</tt>
   * are equal.
   */
  static boolean setEquals(
      final Set<?> set,
      final Object other) {
    if (set == other) {
      return true;
    }
    if (other instanceof Set) {
      final Set<?> set1 = (Set<?>) other;
      try {
        // Equal size plus containment in one direction means equal sets; a set that throws on null
        // or foreign element types counts as unequal.
        return set.size() == set1.size() && set.containsAll(set1);
      } catch (NullPointerException ignored) {
        return false;
      } catch (ClassCastException ignored) {
        return false;
      }
    }
    return false;
  }
}
