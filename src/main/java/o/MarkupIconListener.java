/*
 * Adapter that forwards each state change code and each event bundle unchanged to a
 * ClientStateHandler, one call per callback.
 */
package o;

import android.os.Bundle;

final class MarkupIconListener implements ClientCallbacks.StateListener {
    final ClientStateHandler handler;

    @Override
    public final void onStateChanged(int i) {
        this.handler.handleState(i);
    }

    @Override
    public final void onEvent(Bundle bundle) {
        this.handler.handleEvent(bundle);
    }

    MarkupIconListener(ClientStateHandler clientStateHandler) {
        this.handler = clientStateHandler;
    }
}
