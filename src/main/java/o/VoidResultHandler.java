/*
 * Void task built with a listener reference and features that delegates perform to the call held
 * by a TaskRegistry.Builder, passing the client and result source straight through.
 */
package o;

final class VoidResultHandler extends VoidTask {
    final TaskRegistry.Builder writer;

    VoidResultHandler(final TaskRegistry.Builder writer, final ListenerRef listenerRef, final ApiFeature[] array, final boolean b, final int n) {
        super(listenerRef, array, b, n);
        this.writer = writer;
    }

    @Override
    protected final void perform(final ApiDefinition.Client client, final TaskSource<Void> source) {
        TaskRegistry.Builder.getVoidCall(this.writer).accept(client, source);
    }
}
