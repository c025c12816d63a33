/*
 * Singleton factory: write asks the given getCircularRevealScrimColor for the set keyed by
 * getTabRippleColor.read and wraps that set in a new getTabRippleColor.
 */
package o;

import java.util.Set;

public final class createTabFromPool implements isOpaque {
    public static final createTabFromPool INSTANCE = new createTabFromPool();

    @Override
    public final Object write(getCircularRevealScrimColor getCircularRevealScrimColor) {
        int registrarRead = com.google.mlkit.common.internal.CommonComponentRegistrar.read;
        Set set = getCircularRevealScrimColor.MediaBrowserCompatCustomActionResultReceiver(getTabRippleColor.read.class);
        return new getTabRippleColor(set);
    }

    /**
     * Outside code cannot create more instances, so INSTANCE is the only one.
     */
    private createTabFromPool() {
    }
}
