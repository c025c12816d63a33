/*
 * Filters items by the name they report, checked against a fixed list of package prefixes.
 */
package o;

import io.sentry.protocol.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;

// Rejects entries whose name lies in a system package.
public final class SystemFrameFilter implements io.sentry.util.IconCompatParcelizer.IconCompatParcelizer_2 {
    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver(Object item) {
        String name = ((r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) item).IconCompatParcelizer();
        // Each prefix includes its dot, so javax.net or com.androidx passes while java.util is
        // rejected; an item with a null name is kept.
        if (name != null && (name.startsWith("sun.") || name.startsWith("java.") || name.startsWith("android.") || name.startsWith("com.android."))) {
            return false;
        }
        return true;
    }
}
