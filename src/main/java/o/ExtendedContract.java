/*
 * Marker interface that extends BaseContract and adds no members.
 */
package o;

public interface ExtendedContract extends BaseContract {
}
