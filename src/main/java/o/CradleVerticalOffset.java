/*
 * Implements OffsetHost.Listener and declares no members of its own.
 */
package o;

public final class CradleVerticalOffset implements OffsetHost.Listener {
}
