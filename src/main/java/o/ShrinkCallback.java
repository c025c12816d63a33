/*
 * Single-method callback that receives a ShrinkSpec with any type argument.
 */
package o;

public interface ShrinkCallback {
    void notifyChanged(ShrinkSpec<?> spec);
}
