package proto;

public final class RelatedMessageBuilder extends ProtoMessageBuilder {
    private RelatedMessageBuilder() {
        super(RelatedMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    RelatedMessageBuilder(BuilderMarker marker) {
        super(RelatedMessage.INSTANCE);
    }
}
