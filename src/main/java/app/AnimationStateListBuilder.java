package app;

public final class AnimationStateListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private AnimationStateListBuilder() {
        super(AnimationStateList.INSTANCE);
    }

    AnimationStateListBuilder(byte marker) {
        this();
    }
}
