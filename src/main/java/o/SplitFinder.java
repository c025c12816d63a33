/*
 * Extends SplitBase and declares no methods; Q is not referenced in its body.
 */
package o;

public interface SplitFinder<Q> extends SplitBase {
}
