/*
 * Marker interface that only extends StateReadOnlyCompanion and adds no members.
 */
package o;

public interface ReadOnlyStateSource extends StateReadOnlyCompanion {
}
