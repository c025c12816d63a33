/*
 * Declares dispatching to a target at an index, with or without a flag.
 */
package o;

public interface TaxableCallback {
    void dispatch(DispatchTarget target, int index);

    void dispatchWithFlag(DispatchTarget target, int index, boolean flag);
}
