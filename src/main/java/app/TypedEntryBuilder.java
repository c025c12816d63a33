/*
 * Protobuf lite builder for TypedEntry; both constructors start it from
 * TypedEntry.defaultInstance.
 */
package app;

public final class TypedEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private TypedEntryBuilder() {
        super(TypedEntry.defaultInstance);
    }

    TypedEntryBuilder(byte marker) {
        this();
    }
}
