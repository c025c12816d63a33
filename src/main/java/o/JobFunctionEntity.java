/*
 * A Runnable that, when run, posts a one-off task to a handler on the main looper, and that task
 * calls ProfileInstallerInitializer.read with the stored context.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class JobFunctionEntity implements Runnable {
    public final Context context;
    public final ProfileInstallerInitializer initializer;

    // Schedules the profile work on the main looper after a randomized delay.
    @Override
    public final void run() {
        final Context context = this.context;
        Handler handler = ProfileInstallerInitializer.write.Wx_(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the delay lies between 5000
        // and 5999 ms; a jitter of 250 gives 5250 ms.
        int jitter = new Random().nextInt(Math.max(1000, 1));
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ProfileInstallerInitializer.read(context);
            }
        }, (long) (jitter + 5000));
    }

    public JobFunctionEntity(ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }
}
