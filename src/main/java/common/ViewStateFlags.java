/*
 * Three boolean states an implementation reports: locked, selected and enabled.
 */
package common;

public interface ViewStateFlags {
  boolean isLocked();

  boolean isSelected();

  boolean isEnabled();
}
