/*
 * Passes each StateQualifiedCompanion call unchanged to whatever delegate() returns. delegate() is
 * called again on every call rather than cached, so a subclass decides the target each time. Only
 * sendPayload stays overridable; sendRequest, setDescriptor and finish are final.
 */
package o;

abstract class ForwardingStateCompanion implements StateQualifiedCompanion {
    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public final void sendRequest(FinalTreeHeadCompanion request) {
        delegate().sendRequest(request);
    }

    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public void sendPayload(ProcedurePayload procedurePayload, StateQualifiedCompanion.MessageNotification messageNotification, FinalTreeHeadCompanion request) {
        delegate().sendPayload(procedurePayload, messageNotification, request);
    }

    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public final void setDescriptor(SineEaseInOut.Descriptor descriptor) {
        delegate().setDescriptor(descriptor);
    }

    /**
     * Default implementation calls {@link #delegate()}.
     */
    @Override
    public final void finish() {
        delegate().finish();
    }

    protected abstract StateQualifiedCompanion delegate();

    @Override
    public String toString() {
        // Prints the concrete subclass's simple name together with the delegate's string form.
        return new ObjectStrings.Helper(getClass().getSimpleName(), (byte) 0).add("delegate", delegate()).toString();
    }
}
