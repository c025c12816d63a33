/*
 * Builds an unmodifiable set from an array. Null elements throw NullPointerException and
 * duplicates throw IllegalArgumentException, and an empty array gives an empty set.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UniqueSets {

  /**
   * Creates an unmodifiable set containing the given elements.
   */
  public static Set of(Object[] args) {
    HashSet hs = new HashSet(args.length);
    for (Object o : args) {
      if (!hs.add(Objects.requireNonNull(o))) {
        throw new IllegalArgumentException("duplicate element: " + String.valueOf(o));
      }
    }
    return Collections.unmodifiableSet(hs);
  }
}
