package app;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayMetricsFactory implements ValueFactory<DisplayMetrics> {
    private final ScreenModule position;
    private final ValueProvider<Application> applicationProvider;

    public DisplayMetricsFactory(ScreenModule position, ValueProvider<Application> applicationProvider) {
        this.position = position;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call measures the application's default display into a new DisplayMetrics, so the
     * result reflects the display at call time, not a cached size.
     */
    @Override
    public final Object get() {
        android.content.Context context = (Application) applicationProvider.get();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        DisplayMetrics measured = metrics;
        return metrics;
    }
}
