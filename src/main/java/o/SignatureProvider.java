/*
 * Extends FunctionFinder and adds no members of its own.
 */
package o;

public interface SignatureProvider extends FunctionFinder {
}
