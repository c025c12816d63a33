/*
 * Abstract base whose subclasses each report a single long timestamp.
 */
package o;

public abstract class Timestamped {
  public abstract long timestamp();
}
