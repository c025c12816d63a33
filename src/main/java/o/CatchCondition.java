/*
 * Declares an interface that adds no members to CatchConditionBase.
 */
package o;

public interface CatchCondition extends CatchConditionBase {
}
