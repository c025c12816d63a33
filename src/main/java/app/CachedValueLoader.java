/*
 * Reads a counter table from proto storage and keeps it in memory as a Maybe, so later loads reuse
 * the table. Helpers check a counter's age against a rule's period and build a copy of a table
 * with one counter raised.
 */
package app;

import io.reactivex.Maybe;

@SingleInstance
public final class CachedValueLoader {
    static final LimitProtos.CounterTable EMPTY_KEY = LimitProtos.CounterTable.getDefaultInstance();
    final ProtoStorage source;
    final Clock clock;
    /**
     * Starts empty so the first load reads from storage; it is replaced by the loaded table on
     * success.
     */
    Maybe<LimitProtos.CounterTable> cached = Maybe.empty();

    @InjectConstructor
    CachedValueLoader(ProtoStorage protoStorage, Clock clock) {
        this.source = protoStorage;
        this.clock = clock;
    }

    // Returns a copy of the table with the rule's counter raised by one.
    static LimitProtos.CounterTable incremented(LimitProtos.CounterTable counterTable, LimitRule limitRule, LimitProtos.Counter counter) {
        // The rule's key in putCounter replaces any counter already stored under that key in the
        // copied table.
        LimitProtos.Counter incrementedCounter = (LimitProtos.Counter) LimitProtos.Counter.newBuilder(counter)
                .clearValue().setValue(counter.value_ + 1L).build();
        return (LimitProtos.CounterTable) LimitProtos.CounterTable.newBuilder(counterTable)
                .putCounter(limitRule.key(), incrementedCounter).build();
    }

    final boolean isExpired(LimitProtos.Counter counter, LimitRule limitRule) {
        // Expired only when elapsed time strictly exceeds the period; e.g. start 1000, period 500:
        // now 1500 is not expired, 1501 is.
        return this.clock.now() - counter.startTimeEpoch_ > limitRule.period();
    }

    final Maybe<LimitProtos.CounterTable> load() {
        Maybe<LimitProtos.CounterTable> maybe = this.cached;
        ProtoStorage protoStorage = this.source;
        ProtoParser parser = LimitProtos.CounterTable.parser();
        // switchIfEmpty means storage is read only while cached is still empty; errors go to a
        // CacheErrorHandler given this loader.
        return maybe.switchIfEmpty(Maybe.fromCallable(() -> protoStorage.read(parser))
                .doOnSuccess(counterTable -> this.cached = Maybe.just(counterTable)))
                .doOnError(new CacheErrorHandler(this));
    }
}
