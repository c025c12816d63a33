/*
 * A Feature that also reports, through isAvailable, whether it is available.
 */
package app;

public interface ConditionalFeature extends Feature {
  boolean isAvailable();
}
