/*
 * Screen-logging task that, when run, reports an activity creation for the held activity to the
 * ScreenLogs instance for the use case's context, passing on only the screen-service entry of the
 * given extras.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityScreenLogTask extends LogContentUseCase.ScreenLogTask
{

    ActivityScreenLogTask(LogContentUseCase.ScreenLogHolder screenLogHolder, Bundle bundle, Activity activity)
    {
        // Inner-class superclass constructor call, with the holder's use case as the enclosing
        // instance.
        screenLogHolder.useCase.super();
        extras = bundle;
        hostActivity = activity;
        logHolder = screenLogHolder;
    }

    @Override
    final void performLog()
    {
        Bundle bundle = null;
        // Null extras pass null; otherwise a fresh bundle carries just that one entry, and only
        // when its value is itself a Bundle.
        if(extras != null)
        {
            bundle = new Bundle();
            if(extras.containsKey("com.google.app_measurement.screen_service"))
            {
                Object obj = extras.get("com.google.app_measurement.screen_service");
                if(obj instanceof Bundle)
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle)obj);
            }
        }
        ScreenLogs.get(LogContentUseCase.contextOf(logHolder.useCase)).onActivityCreated(ObjectWrapper.wrap(hostActivity), bundle, savedInstanceState);
    }

    private final Bundle extras;
    private final Activity hostActivity;
    private final LogContentUseCase.ScreenLogHolder logHolder;
}
