/*
 * Declares a source that supplies an int value each time it is asked.
 */
package o;

public interface IntValueSource {
  int getValue();
}
