/*
 * Wraps a StopState motion engine behind the VelocityInterpolator API. setup loads the engine with
 * a start position, a distance, a duration and a velocity. getInterpolation and getVelocity then
 * forward to whichever engine the public interpolator field holds.
 */
package o;

public final class AnimationController extends VelocityInterpolator {
    public MotionTarget target;
    private StopState state;
    public MotionStopEngine interpolator;

    public AnimationController() {
        state = new StopState();
        interpolator = state;
    }

    public final void setup(float fromValue, float toValue, float currentValue, float velocityValue, float duration, float wrapAround) {
        // The engine is reset to the stop state before reconfiguring, because the public
        // interpolator field may have been replaced since the last setup.
        interpolator = state;
        StopState state = this.state;
        state.finished = false;
        state.startPosition = fromValue;
        // The distance passed to configure is never negative. For example, going from 10 to 4
        // gives a distance of 6 and a negated current value.
        this.state.backwards = fromValue > toValue;
        // When moving backwards the engine is set up with mirrored values
        if (state.backwards) {
            state.configure(-currentValue, fromValue - toValue, duration, wrapAround, velocityValue);
        } else {
            state.configure(currentValue, toValue - fromValue, duration, wrapAround, velocityValue);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }

    @Override
    public final float getVelocity() {
        return interpolator.getVelocity();
    }
}
