/*
 * Final class with no fields or methods; its instances carry no state.
 */
package o;

public final class CacheDatabaseinsertBuildingGroupScope {
}
