/*
 * Dagger factory that builds the default DialogConfig from the current screen DisplayMetrics,
 * which it fetches on every get call.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

public final class DialogConfigProvider implements Factory<DialogConfig> {
    private final DialogModule module;
    private final Provider<DisplayMetrics> displayMetricsProvider;

    public DialogConfigProvider(DialogModule module, Provider<DisplayMetrics> displayMetricsProvider) {
        this.module = module;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final DialogConfig get() {
        DisplayMetrics metrics;
        metrics = this.displayMetricsProvider.get();
        DialogConfig.Builder builder = new DialogConfig.Builder();
        // Caps are fractions of the screen: a 1080 by 2400 pixel display gives maxHeight (int)
        // (2400 * 0.8) = 1920 and maxWidth (int) (1080 * 0.7f) = 756, with the casts truncating
        // fractions.
        builder.config.maxHeight = Integer.valueOf((int) (metrics.heightPixels * 0.8d));
        builder.config.maxWidth = Integer.valueOf((int) (metrics.widthPixels * 0.7f));
        builder.config.dimAmount = Float.valueOf(0.6f);
        builder.config.alpha = Float.valueOf(1.0f);
        // Gravity.CENTER
        builder.config.gravity = 17;
        builder.config.windowFlags = 327970;
        Integer wrapContent = Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.config.width = wrapContent;
        builder.config.height = wrapContent;
        // The same FALSE makes the dialog non-cancelable by back press or by an outside touch, and
        // not full screen.
        Boolean bool = Boolean.FALSE;
        builder.config.cancelable = bool;
        builder.config.cancelableOnTouchOutside = bool;
        builder.config.fullScreen = bool;
        DialogConfig config = builder.config;
        // Enforces Dagger's rule that a provision not marked @Nullable never returns null; here
        // builder.config was already written to above.
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
