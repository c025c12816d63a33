/*
 * Boolean task that hands its work to the call held by a TaskRegistry.Builder, passing the client
 * and result source straight through.
 */
package o;

final class BooleanResultHandler extends BooleanTask {
    final TaskRegistry.Builder writer;

    BooleanResultHandler(final TaskRegistry.Builder writer, final ListenerRef.Key key) {
        super(key);
        this.writer = writer;
    }

    @Override
    protected final void perform(final ApiDefinition.Client client, final TaskSource<Boolean> source) {
        TaskRegistry.Builder.getBooleanCall(this.writer).accept(client, source);
    }
}
