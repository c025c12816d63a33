package o;

public final class AnimationStateBuilder extends AnimationBuilder {
    private AnimationStateBuilder() {
        super(AnimationState.INSTANCE);
    }

    /**
     * The byte argument is ignored. Both constructors pass AnimationState.INSTANCE to the
     * superclass.
     */
    AnimationStateBuilder(byte b) {
        super(AnimationState.INSTANCE);
    }

    /**
     * Each setter calls ensureMutable before writing to the target and returns this so calls can
     * be chained.
     */
    public final AnimationStateBuilder setAlpha(float f) {
        ensureMutable();
        AnimationState.access$2300((AnimationState) this.target, f);
        return this;
    }

    public final AnimationStateBuilder setScale(float f) {
        ensureMutable();
        AnimationState.access$3300((AnimationState) this.target, f);
        return this;
    }

    public final AnimationStateBuilder setRepeatCount(int i) {
        ensureMutable();
        AnimationState.access$3400((AnimationState) this.target, i);
        return this;
    }

    public final AnimationStateBuilder setDuration(int i) {
        ensureMutable();
        AnimationState.access$3500((AnimationState) this.target, i);
        return this;
    }
}
