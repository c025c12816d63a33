package o;

/**
 * Reports whether something is ready and whether it is enabled.
 */
public interface Validatable {
  boolean isReady();

  boolean isEnabled();
}
