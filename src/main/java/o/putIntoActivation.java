/*
 * Generic interface without members, bounded to types comparable with themselves or a supertype.
 */
package o;

public interface putIntoActivation<T extends Comparable<? super T>> {
}
