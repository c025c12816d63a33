package common;

public final class MarkupBuilder extends MessageLiteBuilder
{
    private MarkupBuilder() {
        super(MarkupRepository.INSTANCE);
    }

    MarkupBuilder(FloorTypeMap floorTypeMap) {
        super(MarkupRepository.INSTANCE);
    }
}
