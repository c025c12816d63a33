/*
 * Supplies a name string through its single method.
 */
package o;

public interface NameProvider {
    String getName();
}
