/*
 * Checks whether a value of type T meets a Criteria under a MatchContext.
 */
package o;

public interface Matchable<T> {
    boolean matches(Criteria criteria, T value, MatchContext context);
}
