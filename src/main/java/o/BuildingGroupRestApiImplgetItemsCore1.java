/*
 * Declares a final class with no members, usable only as a type name.
 */
package o;

public final class BuildingGroupRestApiImplgetItemsCore1 {
}
