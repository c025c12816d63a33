/*
 * Adapts a Receiver into a Kotlin one-argument function: each invoke casts its argument to
 * MappedValue and hands it with the stored receiver to ReceiverHost.Receiver.access$3300,
 * returning whatever that produces.
 */
package o;

import kotlin.jvm.functions.Function1;

final class ReceiverActionMapper implements Function1 {
    private ReceiverHost.Receiver receiver;
    private ReceiverHost depth;
    ReceiverActionMapper(ReceiverHost.Receiver receiver, ReceiverHost depth) {
        this.receiver=receiver;
        this.depth=depth;
    }

    @Override
    public final Object invoke(Object obj) {
        MappedValue p = (MappedValue) obj;
        // A non-MappedValue argument fails here with ClassCastException before the receiver is
        // called.
        return ReceiverHost.Receiver.access$3300(receiver, p);
    }
}
