/*
 * Gives empty bodies for six StateObserver callbacks, so subclasses override only the ones they
 * need. Any callback left alone ignores its argument.
 */
package o;

import io.sentry.protocol._init_lambda5;

import java.util.Collection;

public abstract class RewinderAdapter implements StateObserver {
    @Override
    public void onTextChanged(final String text) {
    }

    @Override
    public void onProtocolValueChanged(_init_lambda5 value) {
    }

    @Override
    public void onProtocolDataChanged(final io.sentry.protocol.write data) {
    }

    @Override
    public void onEntriesChanged(Collection<ObserverEntry> collection) {
    }

    @Override
    public void onStateChanged(ObserverState state) {
    }

    @Override
    public void onEntryAdded(ObserverEntry entry) {
    }
}
