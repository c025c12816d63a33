/*
 * Final class with no members beyond those inherited from Object.
 */
package o;

public final class BuildingFloorRestApiImpl
{
}
