/*
 * Result listener that hands each ClientResult it receives to a ClientResultHandler unchanged.
 */
package o;

final class MarkupPathListener implements ClientCallbacks.ResultListener {
    final ClientResultHandler handler;

    @Override
    public final void onResult(ClientResult clientResult) {
        this.handler.handleResult(clientResult);
    }

    MarkupPathListener(ClientResultHandler clientResultHandler) {
        this.handler = clientResultHandler;
    }
}
