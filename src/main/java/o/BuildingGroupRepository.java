/*
 * Generic marker interface with two type parameters and no members.
 */
package o;

public interface BuildingGroupRepository<R, T>
{
}
