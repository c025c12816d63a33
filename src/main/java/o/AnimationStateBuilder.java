/*
 * Builds an AnimationState protobuf message through the generated-message builder base, which
 * holds the working instance. Each setter passes one value to a static accessor of AnimationState.
 */
package o;

public final class AnimationStateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private AnimationStateBuilder() {
        super(AnimationState.INSTANCE);
    }

    /**
     * The byte parameter is ignored. This constructor starts from the same default instance as the
     * private one but can be called from within the package.
     */
    AnimationStateBuilder(byte b) {
        super(AnimationState.INSTANCE);
    }

    /**
     * Each setter calls copyOnWrite before writing to the instance and returns this so calls can
     * be chained.
     */
    public final AnimationStateBuilder setAlpha(float f) {
        copyOnWrite();
        AnimationState.access$2300((AnimationState) this.instance, f);
        return this;
    }

    public final AnimationStateBuilder setScale(float f) {
        copyOnWrite();
        AnimationState.access$3300((AnimationState) this.instance, f);
        return this;
    }

    public final AnimationStateBuilder setRepeatCount(int i) {
        copyOnWrite();
        AnimationState.access$3400((AnimationState) this.instance, i);
        return this;
    }

    public final AnimationStateBuilder setDuration(int i) {
        copyOnWrite();
        AnimationState.access$3500((AnimationState) this.instance, i);
        return this;
    }
}
