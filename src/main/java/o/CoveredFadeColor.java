package o;

import androidx.compose.runtime.Composer;

public final class CoveredFadeColor {
    public static final FadeColorProvider rememberCoveredFadeColor(FadeAnchor anchor, int color, Composer composer) {
        // Each startReplaceableGroup here is matched by an endReplaceableGroup below in the same nesting, which keeps
        // the composer's slots aligned.
        composer.startReplaceableGroup(-1877443446);
        composer.startReplaceableGroup(511388516);
        boolean anchorChanged = composer.changed(anchor);
        boolean colorChanged = composer.changed(Integer.valueOf(color));
        Object remembered = composer.rememberedValue();
        // Recreate the state only when an input changed or nothing is remembered yet
        if (anchorChanged | colorChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new CoveredFadeColorState(anchor, color);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        CoveredFadeColorState state = (CoveredFadeColorState) remembered;
        composer.endReplaceableGroup();
        // The remembered state is returned as the provider, so the same instance is reused until
        // anchor or color changes.
        return (FadeColorProvider) state;
    }
}
