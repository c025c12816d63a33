/*
 * A protobuf-lite message holding one repeated list of AnimationState entries. One default
 * instance is created and registered in the static initializer. newBuilder creates builders from
 * that instance, and dynamicMethod answers the runtime's requests for the default instance, new
 * instances, builders and schema info.
 */
package app;

import o.AnimationState;

public final class AnimationStateList extends com.google.protobuf.GeneratedMessageLite
{
    static final AnimationStateList INSTANCE;
    com.google.protobuf.Internal.ProtobufList listeners = emptyProtobufList();
    
    private AnimationStateList() {
    }
    
    public static AnimationStateListBuilder newBuilder() {
        return (AnimationStateListBuilder)AnimationStateList.INSTANCE.createBuilder();
    }
    
    /**
     * Copy-on-write: a list that is not modifiable, such as the initial empty list, is first
     * replaced by a mutable copy, so the add never writes into an immutable list.
     */
    static void addListener(final AnimationStateList message, final AnimationState state) {
        final com.google.protobuf.Internal.ProtobufList listeners = message.listeners;
        if (!listeners.isModifiable()) {
            message.listeners = mutableCopy(listeners);
        }
        message.listeners.add(state);
    }
    
    @Override
    protected final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object extra) {
        // Cases follow GeneratedMessageLite.MethodToInvoke ordinals; ordinal 0 answers the
        // memoized is-initialized query with 1, and any ordinal not listed here returns null.
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 5: {
                return AnimationStateList.INSTANCE;
            }
            case 4: {
                return new AnimationStateListBuilder((byte)0);
            }
            case 3: {
                return new AnimationStateList();
            }
            case 2: {
                return newMessageInfo(AnimationStateList.INSTANCE, "", new Object[]{ "", AnimationState.class });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        // INSTANCE must be assigned and registered here before use, since newBuilder and
        // dynamicMethod both read it.
        registerDefaultInstance(AnimationStateList.class, INSTANCE = new AnimationStateList());
    }
}
