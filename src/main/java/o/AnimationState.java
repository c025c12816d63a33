package o;

public final class AnimationState extends getWorkOrderAcknowledgeUseCase {
    static final AnimationState INSTANCE = new AnimationState();
    int bitField0;
    int firstValue;
    int secondValue;
    private int thirdValue;
    private int fourthValue;
    getWorkOrderDetailsUseCase xAnimation = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    getWorkOrderDetailsUseCase yAnimation = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

    static {
        getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(AnimationState.class, INSTANCE);
    }

    private AnimationState() {
    }

    public static getInstance RemoteActionCompatParcelizer() {
        return (getInstance) INSTANCE.BackEventCompat();
    }

    static void access$2300(AnimationState state, float value) {
        getWorkOrderDetailsUseCase values = state.yAnimation;
        // Copy the list first when it can no longer be modified.
        if (!values.IconCompatParcelizer()) {
            state.yAnimation = getWorkOrderAcknowledgeUseCase.MediaBrowserCompatCustomActionResultReceiver(values);
        }
        state.yAnimation.MediaBrowserCompatCustomActionResultReceiver(value);
    }

    static void access$3300(AnimationState state, float value) {
        getWorkOrderDetailsUseCase values = state.xAnimation;
        if (!values.IconCompatParcelizer()) {
            state.xAnimation = getWorkOrderAcknowledgeUseCase.MediaBrowserCompatCustomActionResultReceiver(values);
        }
        state.xAnimation.MediaBrowserCompatCustomActionResultReceiver(value);
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return IconCompatParcelizer(INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i == 4) {
            return new AnimationState();
        }
        if (i == 5) {
            return new getInstance((byte) 0);
        }
        if (i == 6) {
            return INSTANCE;
        }
        return null;
    }

    static void access$3400(AnimationState state, int value) {
        state.bitField0 |= 1;
        state.firstValue = value;
    }

    static void access$3500(AnimationState state, int value) {
        state.bitField0 |= 2;
        state.secondValue = value;
    }
}
