/*
 * On each value change, queries the repository with the stored request and the new value as a
 * String, then forwards the result to the repository's listener.
 */
package o;

public final class ValueChangedHandler implements ValueChangedListener {
    private Repository repository;
    private Request request;

    @Override
    public final void onValueChanged(Object value) {
        repository.listener.onResult(((Result) repository.query(request, (String) value)
                .withType(EventType.CLICK_EVENT_TYPE).execute()).getResult());
    }

    public ValueChangedHandler(Repository repository, Request request) {
        this.repository = repository;
        this.request = request;
    }
}
