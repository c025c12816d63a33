package proto;

public final class PeerMessageBuilder extends ProtoMessageBuilder {
    private PeerMessageBuilder() {
        super(PeerMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    PeerMessageBuilder(BuilderMarker marker) {
        super(PeerMessage.INSTANCE);
    }
}
