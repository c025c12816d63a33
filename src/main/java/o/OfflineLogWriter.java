/*
 * A buildOfflineSyncMessagedefault subtype that gives its superclass a fixed message about
 * connectionless clients and keeps the DumpLogEventTypeCompanion it receives.
 */
package o;

public final class OfflineLogWriter extends buildOfflineSyncMessagedefault {
    private final DumpLogEventTypeCompanion companion;

    public OfflineLogWriter(DumpLogEventTypeCompanion dumpLogEventTypeCompanion) {
        super("Method is not supported by connectionless client. APIs supporting" + " connectionless client must not call this method.");
        this.companion = dumpLogEventTypeCompanion;
    }
}
