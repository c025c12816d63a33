/*
 * Merges setLp and setCatchCondition into a single type without adding any members.
 */
package o;

public interface CatchClause extends setLp, setCatchCondition {
}
