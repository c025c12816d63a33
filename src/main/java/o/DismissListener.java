/*
 * Extends FiamCardView with close and dismiss actions and access to the content frame.
 */
package o;

public interface DismissListener extends FiamCardView {
  void close();

  void dismiss();

  FiamFrameLayout getContent();
}
