/*
 * A wrapper around an immutable map of strings to strings, whose equality, hash and text all come
 * from the map. The static initializer builds EMPTY from a fresh Builder.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringAttributes
{
  public static final StringAttributes EMPTY;
  public final Map<String, String> map;
  
  static
  {
    Builder builder = new Builder();
    // Guards against a builder whose map has already been consumed. A fresh builder always passes.
    if (builder.map == null) {
      throw new IllegalStateException("cannot call build() twice");
    }
    HashMap<String, String> entries = builder.map;
    StringAttributes attributes = new StringAttributes(Collections.unmodifiableMap(entries), (byte)0);
    // Drops the builder's reference, so nothing can write through it into the map that EMPTY wraps
    // as an unmodifiable view.
    builder.map = null;
    EMPTY = attributes;
  }
  
  private StringAttributes(Map<String, String> map, byte unused)
  {
    this(map);
  }
  
  private StringAttributes(Map<String, String> map)
  {
    this.map = map;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (!(other instanceof StringAttributes)) {
      return false;
    }
    other = ((StringAttributes)other).map;
    return this.map.equals(other);
  }
  
  @Override
  public final int hashCode()
  {
    return this.map.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return this.map.toString();
  }
  
  public static final class Builder
  {
    HashMap<String, String> map = new HashMap<>();
  }
}
