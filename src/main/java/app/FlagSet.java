/*
 * Reports whether each of three independent flags is enabled.
 */
package app;

public interface FlagSet {
    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();

    boolean isTertiaryEnabled();
}
