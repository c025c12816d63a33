/*
 * Builds a DialogLayoutConfig sized from the current display. Each provide call reads fresh
 * DisplayMetrics from the injected provider, fills the builder's config with size caps, weights,
 * gravity, window flags and wrap-content size, and returns that config.
 */
package app;

import javax.inject.Provider;

import android.util.DisplayMetrics;

public final class DialogLayoutConfigFactory implements InstanceFactory<DialogLayoutConfig> {

    private final LayoutConfigModule position;

    private final Provider<DisplayMetrics> metricsProvider;

    public DialogLayoutConfigFactory(LayoutConfigModule position, Provider<DisplayMetrics> metricsProvider) {
        super();
        this.position = position;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object provide() {
        DisplayMetrics displayMetrics = this.metricsProvider.get();
        DialogLayoutConfig.Builder builder = new DialogLayoutConfig.Builder();
        // The cap is 90% of the screen height, truncated toward zero: a 1920 px tall screen gives
        // 1728, and a 1001 px one gives 900.
        Integer maxHeight = (int) (displayMetrics.heightPixels * 0.9f);
        builder.config.maxHeightPx = maxHeight;
        Integer maxWidth = (int) (displayMetrics.widthPixels * 0.9f);
        builder.config.maxWidthPx = maxWidth;
        Float weight = 0.8f;
        builder.config.heightWeight = weight;
        builder.config.widthWeight = weight;
        Integer gravity = 17;
        builder.config.gravity = gravity;
        Integer windowFlags = 327938;
        builder.config.windowFlags = windowFlags;
        // -2 is the wrap-content size
        Integer wrapContent = -2;
        builder.config.windowHeight = wrapContent;
        builder.config.windowWidth = wrapContent;
        // One shared FALSE value turns off background, animation and auto-dismiss alike.
        Boolean disabled = Boolean.FALSE;
        builder.config.backgroundEnabled = disabled;
        builder.config.animate = disabled;
        builder.config.autoDismiss = disabled;
        DialogLayoutConfig config = builder.config;
        // Keeps the non-null contract of an injection provider method, so a null config is never
        // handed out.
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
