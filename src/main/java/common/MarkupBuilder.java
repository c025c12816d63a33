/*
 * Protobuf-lite builder seeded with MarkupRepository.INSTANCE; the FloorTypeMap argument of the
 * package constructor is ignored.
 */
package common;

public final class MarkupBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
    private MarkupBuilder() {
        super(MarkupRepository.INSTANCE);
    }

    MarkupBuilder(FloorTypeMap floorTypeMap) {
        super(MarkupRepository.INSTANCE);
    }
}
