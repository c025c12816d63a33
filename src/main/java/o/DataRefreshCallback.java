/*
 * A single callback with no arguments, called as onDataLoaded.
 */
package o;

public interface DataRefreshCallback {
    void onDataLoaded();
}
