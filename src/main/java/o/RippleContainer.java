/*
 * Base ripple event receiver whose hooks do nothing unless a subclass overrides them.
 */
package o;

public abstract class RippleContainer {
 public void onRipple(UnprojectedRipple unprojectedRipple) {
 }

 public void onDrawWithCache(DrawWithCacheElement drawWithCacheElement) {
 }

 public void onReset() {
 }
}
