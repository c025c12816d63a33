/*
 * An RxJava mapper that turns each incoming Entries.Item into a Completable, which saves the item
 * through the repository's read store and then runs EntryCompleteAction with the repository and
 * item.
 */
package app;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class ReceiverCompletableMapper implements Function {
    private EntryRepository repository;

    public ReceiverCompletableMapper(EntryRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        EntryRepository repository = this.repository;
        Entries.Item item = (Entries.Item) obj;
        Entry entry = item;
        EntryStore store = repository.read;
        // fromCallable defers the save until subscription, so nothing is stored unless the
        // returned Completable is subscribed.
        return Completable.fromCallable(() -> store.save(entry)).doOnComplete(new EntryCompleteAction(repository, item));
    }
}
