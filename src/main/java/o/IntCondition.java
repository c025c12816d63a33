/*
 * Declares a test that accepts or rejects a single int value.
 */
package o;

public interface IntCondition {
  boolean test(int value);
}
