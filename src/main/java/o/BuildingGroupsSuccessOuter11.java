/*
 * Final class that declares no members; only its type is usable.
 */
package o;

public final class BuildingGroupsSuccessOuter11 {
}
