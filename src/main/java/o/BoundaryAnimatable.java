/*
 * Declares no members, so it serves only as a type that classes can implement.
 */
package o;

public interface BoundaryAnimatable {
}
