/*
 * Produces the listener and the transition object for one visibility value. createTransition only
 * wraps its two arguments in a setTranslateY. createListener runs inside two nested composer
 * groups: it gathers six inputs, asks the composer whether any changed, and either returns the
 * remembered listener or builds a new one and stores it. The two groups must be closed in reverse
 * order of opening for the composer to stay balanced.
 */
package o;

/**
 * Creates the remembered listener and the transition for an observer.
 */
public final class getAlpha {
    public static final getAlpha INSTANCE = new getAlpha();
    
    /**
     * Built once per class load, so every createListener call passes the same object as an input,
     * and it never counts as changed from one call to the next.
     */
    private static final getActivity<Float> FLOAT_ANIMATOR =
        (getActivity) getAllowEnterTransitionOverlap.tweenSpec(500, getPopEnterAnim.linearEasing(), 2);
    
    private getAlpha() {
    }
    
    public static MarkUpDaoImpl createTransition(
        registerDataSetObserver isVisible,
        startPostponedEnterTransition transition
    ) {
        return (MarkUpDaoImpl) new setTranslateY(isVisible, transition);
    }
    
    public static setOnTabChangedListener createListener(
        registerDataSetObserver isVisible,
        upsertSpaceEntity composer
    ) {
        composer.startGroup(-194065136);
        Object[] inputs = new Object[6];
        inputs[0] = isVisible;
        notifyDataSetChanged defaults = notifyDataSetChanged.Factory.create();
        getActivity<Float> animation = FLOAT_ANIMATOR;
        getHost host = restoreViewState.current(composer);
        // Unlike the tween spec, this spring spec is built anew on every call before being passed
        // as an input.
        getActivity springAnimation = (getActivity) getAllowEnterTransitionOverlap.springSpec(0.0F, 400.0F,
                null, 5);
        getEntityCount entityCount = (getEntityCount) composer.consume((upsertStatusHistoryItemEntity) getInsuranceCompliance.localKey());
        inputs[1] = animation;
        inputs[2] = host;
        inputs[3] = springAnimation;
        inputs[4] = defaults;
        inputs[5] = entityCount;
        // The inner group wraps only the change check and remembered-value access; it closes
        // before the outer group.
        composer.startGroup(-568225417);
        // The listener is rebuilt when any input changed or nothing is remembered yet.
        boolean invalid = false;
        // The |= operator keeps changed running for all six inputs on every call, so the composer
        // always receives the same number of calls in the same order.
        for (int i = 0; i < 6; i++) {
            invalid |= composer.changed(inputs[i]);
        }
        Object cached = composer.rememberedValue();
        if (invalid || cached == upsertSpaceEntity.Companion.empty()) {
            // The 0.5F is passed as-is to the callbacks together with the visibility, host and
            // defaults.
            FragmentManagerFragmentLifecycleCallbacks callbacks = (FragmentManagerFragmentLifecycleCallbacks) new finishUpdate$write(isVisible,
                    0.5F, host, defaults);
            setOnTabChangedListener listener = new setOnTabChangedListener(callbacks, animation, host, springAnimation);
            composer.updateRememberedValue(listener);
            cached = listener;
        }
        composer.endGroup();
        // The cast holds because this group only ever stores a setOnTabChangedListener as its
        // remembered value.
        setOnTabChangedListener listener = (setOnTabChangedListener) cached;
        composer.endGroup();
        return listener;
    }
}
