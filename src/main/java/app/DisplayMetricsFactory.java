/*
 * Dagger factory that measures the default display on every get call, using the injected
 * application's window manager.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayMetricsFactory implements Factory<DisplayMetrics> {
    private final ScreenModule position;
    private final Provider<Application> applicationProvider;

    public DisplayMetricsFactory(ScreenModule position, Provider<Application> applicationProvider) {
        this.position = position;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Allocates a new DisplayMetrics per call, so each result reflects the display at call time
     * and callers never share an instance.
     */
    @Override
    public final DisplayMetrics get() {
        android.content.Context context = (Application) applicationProvider.get();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        DisplayMetrics measured = metrics;
        return metrics;
    }
}
