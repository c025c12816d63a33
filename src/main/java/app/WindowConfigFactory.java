/*
 * Dagger factory that builds a centered dialog window config from the display metrics. It uses 80%
 * of the screen height, the full width, full opacity and a 0.4 dim behind. It also sets fixed
 * flags and an x and y of -1. The window is not cancelable, is not closed by an outside touch and
 * is not full screen.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.util.DisplayMetrics;

public final class WindowConfigFactory implements Factory<WindowConfig> {
    private final ScreenModule position;
    private final Provider<DisplayMetrics> metricsProvider;

    public WindowConfigFactory(ScreenModule position, Provider<DisplayMetrics> metricsProvider) {
        this.position = position;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final WindowConfig get() {
        DisplayMetrics metrics = metricsProvider.get();
        WindowConfig.Builder builder = new WindowConfig.Builder();
        // The cast truncates toward zero; for example, heightPixels 2340 gives 1872, and 2341
        // gives 1872 as well (from 1872.8).
        Integer height = (int) (metrics.heightPixels * 0.8);
        // Every setting below is written into the same builder.config object, which is the object
        // returned at the end.
        builder.config.height = height;
        Integer width = metrics.widthPixels;
        builder.config.width = width;
        Float alpha = 1.0F;
        builder.config.alpha = alpha;
        Float dimAmount = 0.4F;
        builder.config.dimAmount = dimAmount;
        WindowConfig created = builder.config;
        WindowConfig current = builder.config;
        // 17 is Gravity.CENTER
        Integer gravity = 17;
        builder.config.gravity = gravity;
        Integer flags = 327938;
        builder.config.flags = flags;
        Integer negative = -1;
        builder.config.x = negative;
        builder.config.y = negative;
        Boolean disabled = Boolean.FALSE;
        builder.config.cancelable = disabled;
        builder.config.canceledOnTouchOutside = disabled;
        builder.config.fullScreen = disabled;
        WindowConfig result = builder.config;
        // Keeps the provider rule that this method never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        WindowConfig checked = result;
        return result;
    }
}
