/*
 * Wraps a map entry whose value is a LazyMessageField. getValue exposes the field's current
 * message, and setValue replaces it. Only LiteMessage values can be set; any other value,
 * including null, throws IllegalArgumentException before the entry is touched.
 */
package common;

import java.util.Map;

final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
  private Map.Entry<K, LazyMessageField> entry;

  public final LazyMessageField lazyValue() {
    return entry.getValue();
  }

  LazyFieldEntry(Map.Entry<K, LazyMessageField> entry) {
    this.entry = entry;
  }

  @Override
  public final K getKey() {
    return entry.getKey();
  }

  @Override
  public final Object getValue() {
    // A missing lazy field reads as null instead of failing.
    if (entry.getValue() == null) {
      return null;
    }
    return entry.getValue().currentValue();
  }

  @Override
  public final Object setValue(Object value) {
    if (!(value instanceof LiteMessage)) {
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
    return entry.getValue().replaceValue((LiteMessage) value);
  }
}
