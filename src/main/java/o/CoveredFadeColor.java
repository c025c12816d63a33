package o;

public final class CoveredFadeColor {
    public static final FadeColorProvider rememberCoveredFadeColor(FadeAnchor anchor, int color, SlotComposer composer) {
        // Each startGroup here is matched by an endGroup below in the same nesting, which keeps
        // the composer's slots aligned.
        composer.startGroup(-1877443446);
        composer.startGroup(511388516);
        boolean anchorChanged = composer.changed(anchor);
        boolean colorChanged = composer.changed(Integer.valueOf(color));
        Object remembered = composer.rememberedValue();
        // Recreate the state only when an input changed or nothing is remembered yet
        if (anchorChanged | colorChanged || remembered == SlotComposer.Companion.getEmpty()) {
            remembered = new CoveredFadeColorState(anchor, color);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        CoveredFadeColorState state = (CoveredFadeColorState) remembered;
        composer.endGroup();
        // The remembered state is returned as the provider, so the same instance is reused until
        // anchor or color changes.
        return (FadeColorProvider) state;
    }
}
