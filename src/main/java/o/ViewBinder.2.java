/*
 * Single-method contract that receives a ViewParams through apply.
 */
package o;

public interface ViewBinder {
    void apply(ViewParams viewParams);
}
