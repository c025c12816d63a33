package app;

public final class AnimationStateList extends GeneratedMessage
{
    static final AnimationStateList INSTANCE;
    ProtoList listeners = emptyProtoList();
    
    private AnimationStateList() {
    }
    
    public static AnimationStateListBuilder newBuilder() {
        return (AnimationStateListBuilder)AnimationStateList.INSTANCE.createBuilder();
    }
    
    static void addListener(final AnimationStateList message, final AnimationState state) {
        final ProtoList listeners = message.listeners;
        if (!listeners.isModifiable()) {
            message.listeners = GeneratedMessage.mutableCopy(listeners);
        }
        message.listeners.add(state);
    }
    
    @Override
    public final Object invokeOperation(final int operation, final Object argument, final Object extra) {
        switch (operation - 1) {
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
                final Object[] objects = { "", AnimationState.class };
                return newMessageInfo(AnimationStateList.INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(AnimationStateList.class, INSTANCE = new AnimationStateList());
    }
}
