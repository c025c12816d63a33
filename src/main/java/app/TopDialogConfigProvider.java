/*
 * Builds the dialog settings for a top-anchored dialog that is half the screen high and 90% wide,
 * with light dim, flags taken from the injected flag source, and focus and cancelling turned on.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.util.DisplayMetrics;

public final class TopDialogConfigProvider implements Factory<DialogConfig> {
    private final FlagSource flagSource;

    private final Provider<DisplayMetrics> metricsProvider;

    public TopDialogConfigProvider(FlagSource flagSource, Provider<DisplayMetrics> metricsProvider) {
        this.flagSource = flagSource;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final DialogConfig get() {
        FlagSource source = this.flagSource;
        DisplayMetrics displayMetrics = this.metricsProvider.get();
        DialogConfig.Builder builder = new DialogConfig.Builder();
        // Both orientations use the same 0.3 dim, lighter than the bottom and centre dialogs.
        builder.config.portraitDimAmount = 0.3f;
        builder.config.landscapeDimAmount = 0.3f;
        // For example, heightPixels 2000 gives 1000.0f, stored as 1000, and widthPixels 1080 below
        // gives 972.0f, stored as 972.
        builder.config.defaultHeight = (int) (((float) displayMetrics.heightPixels) * 0.5f);
        builder.config.defaultWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
        builder.config.gravity = 48;
        // Unlike the other dialog configs, the flags come from the flag source at each call rather
        // than from a constant.
        builder.config.flags = source.flags;
        // The layout width is -1, unlike the -2 used for height here and for both values in the
        // other dialog configs.
        builder.config.layoutWidth = -1;
        builder.config.layoutHeight = -2;
        builder.config.focusable = Boolean.TRUE;
        // Touching outside or pressing back may cancel this dialog, unlike the bottom and centre
        // dialogs.
        builder.config.canceledOnTouchOutside = Boolean.TRUE;
        builder.config.cancelable = Boolean.TRUE;
        DialogConfig config = builder.config;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
