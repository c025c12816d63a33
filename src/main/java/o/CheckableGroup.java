/*
 * Declares an interface that adds nothing to CheckableGroupBase.
 */
package o;

public interface CheckableGroup extends CheckableGroupBase {
}
