/*
 * Holds an Application and offers a static creator that wraps an Executor in a new
 * getItemActiveIndicatorWidth.
 */
package o;

import android.app.Application;

import java.util.concurrent.Executor;

public class getIndicatorTrackGapSize {
    final Application application;

    public getIndicatorTrackGapSize(Application application) {
        this.application = application;
    }

    @optionalCenterInside
    public static getItemActiveIndicatorWidth create(Executor executor) {
        return new getItemActiveIndicatorWidth(executor);
    }
}
