/*
 * Interface with no members; implementing it adds no behavior.
 */
package o;

public interface TypeEntity {
}
