/*
 * Adapter that exposes Android ViewConfiguration gesture values through setUpdatedAt: the
 * long-press and double-tap timeouts in milliseconds, and the touch slop and maximum fling
 * velocity scaled for the wrapped configuration.
 */
package o;

import android.view.ViewConfiguration;

public final class AddressEntityCompanionio_realm_kotlin_primaryKey1 implements setUpdatedAt {
    private final ViewConfiguration viewConfiguration;

    public AddressEntityCompanionio_realm_kotlin_primaryKey1(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long write() {
        // Both timeouts come from static methods, so they do not depend on the stored
        // configuration.
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final long IconCompatParcelizer() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float RemoteActionCompatParcelizer() {
        // The scaled values are ints widened to float.
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float read() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
