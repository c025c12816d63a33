/*
 * A single-method predicate that decides whether a FilterTarget is accepted.
 */
package o;

public interface SizeFilter {
    boolean accept(FilterTarget target);
}
