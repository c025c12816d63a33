/*
 * True if any of three accessors is non-null or the fourth is non-empty.
 */
package o

fun hasAnyValue(companion: HasBuildingIdCompanion): Boolean = companion.IconCompatParcelizer() != null || companion.write() != null || companion.read() != null || !companion.RemoteActionCompatParcelizer().isEmpty()
