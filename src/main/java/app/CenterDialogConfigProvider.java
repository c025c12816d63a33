/*
 * Builds the dialog settings for a centred dialog that takes 90% of each screen dimension, with
 * the same dim amount in both orientations and dialog cancelling turned off.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.util.DisplayMetrics;

public final class CenterDialogConfigProvider implements Factory<DialogConfig> {
    private final FlagSource flagSource;
    private final Provider<DisplayMetrics> metricsProvider;

    public CenterDialogConfigProvider(FlagSource flagSource, Provider<DisplayMetrics> metricsProvider) {
        this.flagSource = flagSource;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final DialogConfig get() {
        DisplayMetrics displayMetrics = this.metricsProvider.get();
        DialogConfig.Builder builder = new DialogConfig.Builder();
        // The height is computed in float and then truncated; for example, heightPixels 2000 gives
        // 1800.0f, stored as 1800, and 1081 gives 972.9f, stored as 972.
        builder.config.defaultHeight = (int) (((float) displayMetrics.heightPixels) * 0.9f);
        builder.config.defaultWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
        // Both orientations use 0.8, so the dim does not change on rotation.
        builder.config.landscapeDimAmount = 0.8f;
        builder.config.portraitDimAmount = 0.8f;
        builder.config.gravity = 17;
        // The flags constant differs from the bottom dialog's value, so the two configurations are
        // not interchangeable.
        builder.config.flags = 327938;
        builder.config.layoutWidth = -2;
        builder.config.layoutHeight = -2;
        builder.config.focusable = Boolean.FALSE;
        builder.config.canceledOnTouchOutside = Boolean.FALSE;
        builder.config.cancelable = Boolean.FALSE;
        DialogConfig config = builder.config;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
