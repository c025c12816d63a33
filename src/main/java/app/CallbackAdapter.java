/*
 * Adapts a SlotCallback to the SlotListener interface, forwarding each dispatch call to the
 * wrapped callback's handle method.
 */
package app;

final class CallbackAdapter<E> implements SlotListener {
    public final SlotCallback<SlotSource<? extends E>> callback;

    public CallbackAdapter(SlotCallback<? super SlotSource<? extends E>> callback) {
        this.callback = (SlotCallback<SlotSource<? extends E>>) (SlotCallback) callback;
    }

    @Override
    public final void dispatch(Slot<?> slot, int index) {
        this.callback.handle(slot, index);
    }
}
