/*
 * Pair of no-argument callbacks, begin and end, that return nothing.
 */
package o;

public interface CacheDatabasegetOrInsertPMTaskEntityListener {
    void begin();

    void end();
}
