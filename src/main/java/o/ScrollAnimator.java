/*
 * Marker interface for animators that drive scrolling.
 */
package o;

public interface ScrollAnimator extends BaseAnimator {
}
