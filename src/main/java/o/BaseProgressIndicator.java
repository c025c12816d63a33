/*
 * Its Builder offers five chained setters, each returning the builder, plus build to create the
 * instance; the built interface itself exposes updateShapeMask.
 */
package o;

public interface BaseProgressIndicator {

    interface Builder {
        Builder setAttachParentEntity(attachParentEntity attachparententity);

        Builder setUnregisterAnimationCallbacks(unregisterAnimationCallbacks unregisteranimationcallbacks);

        BaseProgressIndicator build();

        Builder setAnimatorDurationScaleProvider(AnimatorDurationScaleProvider animatorDurationScaleProvider);

        Builder setRemoveUnusedBadges(removeUnusedBadges removeunusedbadges);

        Builder setProgressCompat(setProgressCompat setprogresscompat);
    }

    updateShapeMask updateShapeMask();
}
