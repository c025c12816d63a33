/*
 * Holds a protobuf-lite message with two int fields tracked by presence bits and two repeated
 * float lists, all filled through static access$ helpers. Each repeated list starts as the shared
 * empty list and is replaced by a mutable copy on the first append, so an append never writes into
 * a frozen list. dynamicMethod serves the runtime's requests for the default instance, new
 * messages and builders.
 */
package o;

public final class AnimationState extends com.google.protobuf.GeneratedMessageLite {
    static final AnimationState INSTANCE = new AnimationState();
    int bitField0;
    int firstValue;
    int secondValue;
    private int thirdValue;
    private int fourthValue;
    /**
     * Starts as the library's unmodifiable empty list, and access$3300 swaps it for a mutable copy
     * before the first add.
     */
    com.google.protobuf.Internal.FloatList xAnimation = emptyFloatList();
    com.google.protobuf.Internal.FloatList yAnimation = emptyFloatList();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AnimationState.class, INSTANCE);
    }

    private AnimationState() {
    }

    public static AnimationStateBuilder RemoteActionCompatParcelizer() {
        return (AnimationStateBuilder) INSTANCE.createBuilder();
    }

    /**
     * Appends one value to yAnimation; two calls with 1.5f and then 2.0f leave [1.5, 2.0], and the
     * copy is made only when the list is unmodifiable.
     */
    static void access$2300(AnimationState state, float value) {
        com.google.protobuf.Internal.FloatList values = state.yAnimation;
        // Copy the list first when it can no longer be modified.
        if (!values.isModifiable()) {
            state.yAnimation = mutableCopy(values);
        }
        state.yAnimation.addFloat(value);
    }

    static void access$3300(AnimationState state, float value) {
        com.google.protobuf.Internal.FloatList values = state.xAnimation;
        if (!values.isModifiable()) {
            state.xAnimation = mutableCopy(values);
        }
        state.xAnimation.addFloat(value);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int i = method.ordinal() + 1;
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return newMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i == 4) {
            return new AnimationState();
        }
        if (i == 5) {
            return new AnimationStateBuilder((byte) 0);
        }
        if (i == 6) {
            return INSTANCE;
        }
        return null;
    }

    /**
     * Setting bit 1 marks firstValue as present even when the value written is 0.
     */
    static void access$3400(AnimationState state, int value) {
        state.bitField0 |= 1;
        state.firstValue = value;
    }

    /**
     * Same as above for secondValue, using bit 2.
     */
    static void access$3500(AnimationState state, int value) {
        state.bitField0 |= 2;
        state.secondValue = value;
    }
}
