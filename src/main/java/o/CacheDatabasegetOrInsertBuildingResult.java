/*
 * Handle released through dispose, which the effect observer calls when it stops.
 */
package o;

public interface CacheDatabasegetOrInsertBuildingResult {
    void dispose();
}
