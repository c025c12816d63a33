/*
 * Generic interface with no members; the factory's static block creates an anonymous
 * implementation.
 */
package o;

public interface CacheDatabasegetAllBuildingsType<T> {
}
