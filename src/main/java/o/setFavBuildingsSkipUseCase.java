/*
 * Content observer that sets the flag from tokenManagerMonitor.write(monitor) to true on every
 * change notification. The Handler argument is ignored, and super receives null.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class setFavBuildingsSkipUseCase extends ContentObserver
{

    setFavBuildingsSkipUseCase(tokenManagerMonitor monitor, Handler handler)
    {
        super(null);
        this.monitor = monitor;
    }

    @Override
    public final void onChange(boolean flag)
    {
        tokenManagerMonitor.write(monitor).set(true);
    }

    private final tokenManagerMonitor monitor;
}
