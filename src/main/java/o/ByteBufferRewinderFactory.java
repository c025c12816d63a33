/*
 * Mutable target taking a name, a context and two io.sentry.protocol values, whose entries are
 * either replaced whole by setEntries or added one at a time.
 */
package o;

import io.sentry.protocol._init_lambda5;

import java.util.Collection;

public interface ByteBufferRewinderFactory {
    void setName(String name);

    void update(_init_lambda5 value);

    void update(io.sentry.protocol.write value);

    void setEntries(Collection<DefaultImageHeaderParserEntry> entries);

    void setContext(maybeApplySizeMultiplier context);

    void addEntry(DefaultImageHeaderParserEntry entry);
}
