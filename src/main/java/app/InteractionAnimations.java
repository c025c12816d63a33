/*
 * Holds three fixed timed motion specs and a suspending helper that moves an animated Dp value to
 * a target. The helper takes its spec from the interaction being entered or, when there is none,
 * from the one being left.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InteractionAnimations {
    private static final TimedMotionSpec<DpValue> spec120a;
    private static final TimedMotionSpec<DpValue> spec120b;
    private static final TimedMotionSpec<DpValue> spec150;

    public static final TimedMotionSpec getSpec120b() {
        return spec120b;
    }

    public static final TimedMotionSpec getSpec150() {
        return spec150;
    }

    public static final TimedMotionSpec getSpec120a() {
        return spec120a;
    }

    static {
        // spec120b and spec150 share the bezier curve and differ only in duration; spec120a uses
        // the standard easing.
        Easing bezier = new BezierEasing(0.4f, 0.6f, 1.0f);
        Easing easeOut = Easings.standard();
        spec120a = new TimedMotionSpec<>(120, 0, easeOut, 2, null);
        spec150 = new TimedMotionSpec<>(150, 0, bezier, 2, null);
        spec120b = new TimedMotionSpec<>(120, 0, bezier, 2, null);
    }

    // Animates to the target value with the spec of the current interaction, or snaps when there is none.
    public static final Object animateTo(AnimatedValue<DpValue, ?> animatedValue, float targetValue, Interaction previousInteraction, Interaction targetInteraction, Continuation<? super Unit> continuation) {
        MotionSpec<DpValue> spec;
        if (targetInteraction != null) {
            InteractionSpecs specs = InteractionSpecs.INSTANCE;
            // The target interaction takes precedence; the previous one is used only when there is
            // no target.
            spec = InteractionSpecs.specForTarget(targetInteraction);
        } else if (previousInteraction != null) {
            InteractionSpecs specs2 = InteractionSpecs.INSTANCE;
            spec = InteractionSpecs.specForPrevious(previousInteraction);
        } else {
            spec = null;
        }
        if (spec != null) {
            // The constant 12 and the two nulls are passed unchanged to animateToWithDefaults.
            Object animateResult = AnimatedValue.animateToWithDefaults(animatedValue, DpValue.of(targetValue), spec, null, null, continuation, 12);
            // A suspended call returns the marker so the caller suspends too; otherwise the
            // animation has already finished and Unit is returned.
            if (animateResult == CoroutineState.COROUTINE_SUSPENDED) {
                return animateResult;
            }
            return Unit.INSTANCE;
        }
        // With no spec the value jumps straight to the target instead of animating.
        Object snapResult = animatedValue.snapTo(DpValue.of(targetValue), continuation);
        if (snapResult == CoroutineState.COROUTINE_SUSPENDED) {
            return snapResult;
        }
        return Unit.INSTANCE;
    }
}
