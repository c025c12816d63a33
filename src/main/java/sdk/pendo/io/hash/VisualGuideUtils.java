/*
 * Shows visual guides, either as a floating guide anchored to a View or as a guide inside an
 * Activity. Each path initializes the guide, marks the step as inited in GuidesActionsManager,
 * then calls show, returning a boolean for success. A separate helper tells whether a class name
 * refers to PendoGuideVisualActivity.
 */
package sdk.pendo.io.hash;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

import sdk.pendo.io.actions.FloatingVisualGuide;
import sdk.pendo.io.actions.GuidesActionsManager;
import sdk.pendo.io.actions.StepSeenManager;
import sdk.pendo.io.actions.VisualGuide;
import sdk.pendo.io.activities.PendoGuideVisualActivity;
import sdk.pendo.io.buffer.GuideStep;
import sdk.pendo.io.errors.GuideException;
import sdk.pendo.io.logging.PendoLogger;

public final class VisualGuideUtils {
    private static final String TAG = "l";

    public static boolean isPendoGuideActivity(final String s) {
        // Matches on the fully qualified name as a suffix, so a name with any prefix also counts.
        // Null input throws.
        return s.endsWith(PendoGuideVisualActivity.class.getName());
    }

    public static boolean showFloatingGuide(final WeakReference<View> weakReference, final FloatingVisualGuide floatingVisualGuide, final GuideStep guideStep, final String s) {
        // The step id comes from StepSeenManager rather than from guideStep. When it is null, the
        // guide is neither initialized nor marked.
        final String currentStepId = StepSeenManager.getInstance().getCurrentStepId();
        boolean b;
        if (currentStepId != null) {
            floatingVisualGuide.init(weakReference, guideStep, s);
            // The step is marked inited before show, so the flag stays true even if show returns
            // false.
            GuidesActionsManager.setVisualGuideStepInited(currentStepId, true);
            b = floatingVisualGuide.show();
        } else {
            PendoLogger.w(VisualGuideUtils.TAG, "Not showing floating guide due to stepId being null");
            b = false;
        }
        return b;
    }

    public static boolean showVisualGuide(final Activity activity, final VisualGuide visualGuide, final GuideStep guideStep, final String s, final String s2) {
        try {
            visualGuide.init(activity, guideStep, s);
            // s2 is the step id that gets marked. If init throws, the step is never marked.
            GuidesActionsManager.setVisualGuideStepInited(s2, true);
            visualGuide.show();
            return true;
        } catch (GuideException guideException) {
            // Only GuideException is caught. The log includes the activity's class name when there
            // is an activity, plus the guide id. Other exceptions reach the caller.
            PendoLogger.e(guideException, ((activity != null) ? (activity.getLocalClassName() + " ") : "") + "guide id: '" + visualGuide.getGuideId() + "'.");
            return false;
        }
    }
}
