/*
 * Holds Group, a RippleContainer that passes each ripple, draw and reset event on to its child
 * containers in list order.
 */
package o;

import java.util.List;

public final class RippleHostView {

 public static final class Group extends RippleContainer {
  /**
   * Must be set before any event arrives, because each handler loops over this list without a null
   * check.
   */
  public List<RippleContainer> children;

  @Override
  public final void onRipple(UnprojectedRipple ripple) {
   for (RippleContainer rippleContainer : this.children) {
    rippleContainer.onRipple(ripple);
   }
  }

  @Override
  public final void onDrawWithCache(DrawWithCacheElement element) {
   for (RippleContainer rippleContainer : this.children) {
    rippleContainer.onDrawWithCache(element);
   }
  }

  @Override
  public final void onReset() {
   for (RippleContainer rippleContainer : this.children) {
    rippleContainer.onReset();
   }
  }

 }
}
