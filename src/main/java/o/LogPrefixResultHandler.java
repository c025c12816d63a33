/*
 * Task that delegates perform to the call kept in an ApiTask.Builder, handing the client and
 * result source straight through.
 */
package o;

final class LogPrefixResultHandler extends ApiTask {
    final ApiTask.Builder receiver;

    LogPrefixResultHandler(final ApiTask.Builder receiver, final ApiFeature[] array, final boolean b, final int n) {
        super(array, b, n);
        this.receiver = receiver;
    }

    @Override
    protected final void perform(final ApiDefinition.Client client, final TaskSource source) {
        ApiTask.Builder.getCall(this.receiver).accept(client, source);
    }
}
