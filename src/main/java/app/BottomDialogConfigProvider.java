/*
 * Builds the dialog settings for a bottom-placed dialog from the current display size, using fixed
 * dim amounts, gravity, flags and layout values, for use as an injected factory.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.util.DisplayMetrics;

public final class BottomDialogConfigProvider implements Factory<DialogConfig> {
    private final FlagSource flagSource;
    private final Provider<DisplayMetrics> metricsProvider;

    public BottomDialogConfigProvider(FlagSource flagSource, Provider<DisplayMetrics> metricsProvider) {
        this.flagSource = flagSource;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final DialogConfig get() {
        DisplayMetrics displayMetrics = this.metricsProvider.get();
        DialogConfig.Builder builder = new DialogConfig.Builder();
        // Height is 80% of the screen height, truncated toward zero by the int cast; for example,
        // 2000 pixels gives 1600.0, stored as 1600.
        builder.config.defaultHeight = (int) (displayMetrics.heightPixels * 0.8);
        // Width takes the full screen width with no scaling, unlike the height above.
        builder.config.defaultWidth = displayMetrics.widthPixels;
        // Portrait dims fully (1.0) while landscape dims to half (0.5).
        builder.config.portraitDimAmount = 1.0f;
        builder.config.landscapeDimAmount = 0.5f;
        builder.config.gravity = 17;
        builder.config.flags = 327970;
        builder.config.layoutWidth = -2;
        builder.config.layoutHeight = -2;
        builder.config.focusable = Boolean.FALSE;
        builder.config.canceledOnTouchOutside = Boolean.FALSE;
        builder.config.cancelable = Boolean.FALSE;
        DialogConfig config = builder.config;
        // This check cannot fire here, because builder.config was already written to above and
        // would have thrown first if null.
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
