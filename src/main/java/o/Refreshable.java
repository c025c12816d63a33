/*
 * Interface for objects that can be told to refresh; each implementer decides what refreshing
 * does.
 */
package o;

interface Refreshable {
    void refresh();
}
