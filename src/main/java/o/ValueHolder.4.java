/*
 * Abstract holder of one object, with a factory returning a simple implementation.
 */
package o;

public abstract class ValueHolder {
  public abstract Object get();

  public static ValueHolder of(Object v) {
    return new SimpleValueHolder(v);
  }
}
