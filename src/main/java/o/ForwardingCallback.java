package o;

/**
 * Forwards every callback to delegate(). onNumber is final and always forwarded; the other three
 * can be overridden to intercept.
 */
abstract class ForwardingCallback implements BounceEaseOut.Callback {
    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public final void onNumber(int buildEnumNumber) {
        delegate().onNumber(buildEnumNumber);
    }

    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public void onDescriptor(SineEaseInOut.Descriptor descriptor) {
        delegate().onDescriptor(descriptor);
    }

    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public void onConfirmed(boolean confirmed) {
        delegate().onConfirmed(confirmed);
    }

    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public void onError(Throwable t) {
        delegate().onError(t);
    }

    /**
     * This is called on every forwarded call, so it may return a different callback each time.
     */
    protected abstract BounceEaseOut.Callback delegate();
}
