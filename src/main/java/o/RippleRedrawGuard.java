/*
 * Implements BackgroundTintCallbacks.Listener without declaring any members of its own.
 */
package o;

public final class RippleRedrawGuard implements BackgroundTintCallbacks.Listener {

}
