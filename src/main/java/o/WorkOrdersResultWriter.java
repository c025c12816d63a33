/*
 * Sends LoggableEvents through a transport picked by the logger's format: format 0 goes to the
 * JSON provider, any other format to the proto provider. Both providers come from one factory made
 * in the constructor and are wrapped in CachingProvider. With format 0 and no JSON support in the
 * backend, log returns without sending anything.
 */
package o;

import android.content.Context;

public final class WorkOrdersResultWriter implements EventLogSink {
    private final ValueProvider protoProvider;
    private ValueProvider jsonProvider;
    private final LoggerOptions source;

    /**
     * The logger format decides the byte encoding, while the event's own mode decides the
     * envelope: mode 1, from createAlternate, gives the alternate TransportEvent and mode 0 the
     * default.
     */
    static TransportEvent resolve(LoggerOptions clearcutLogger, LoggableEvent logEvent) {
        int prodCode = clearcutLogger.getFormat();
        if (logEvent.getMode() != 0) {
            return TransportEvent.ofAlternate(logEvent.toBytes(prodCode, false));
        }
        return TransportEvent.ofDefault(logEvent.toBytes(prodCode, false));
    }

    @Override
    public final void log(LoggableEvent logEvent) {
        ValueProvider persister;
        // The format is read on each call, so the branch follows the current options rather than a
        // value fixed at construction.
        if (this.source.getFormat() == 0) {
            persister = this.jsonProvider;
            if (persister != null) {
                ((EventTransport) persister.get()).send(resolve(this.source, logEvent));
                return;
            }
            return;
        }
        ((EventTransport) this.protoProvider.get()).send(resolve(this.source, logEvent));
    }

    public WorkOrdersResultWriter(Context context, LoggerOptions clearcutLogger) {
        this.source = clearcutLogger;
        TransportBackend eventDispatcher = TransportBackend.INSTANCE;
        // The hub must be initialized with the context before getInstance is called on the next
        // line.
        TransportHub.initialize(context);
        EventTransportFactory parent = TransportHub.getInstance().newFactory(eventDispatcher);
        // The JSON provider is only set up when the backend supports JSON.
        if (eventDispatcher.getSupportedEncodings().contains(PayloadEncoding.of("json"))) {
            this.jsonProvider = new CachingProvider<>(new PmTaskJsonReader(parent));
        }
        this.protoProvider = new CachingProvider<>(new PmTaskProtoReader(parent));
    }
}
