/*
 * Notifier that hands one RangeInfo to each listener, which must be a RangeInfoListener; a failed
 * notification is ignored.
 */
package app;

final class RangeInfoNotifier implements ListenerRegistry.Notifier {
    final RangeInfo info;

    @Override
    public final void notifyListener(Object listener) {
        ((RangeInfoListener) listener).onRangeInfo(this.info);
    }

    RangeInfoNotifier(RangeInfoClient client, RangeInfo info) {
        this.info = info;
    }

    @Override
    public final void onNotifyFailed() {
    }
}
