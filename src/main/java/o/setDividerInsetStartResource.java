/*
 * Runnable that applies config's thread priority and, if present, its StrictMode thread policy to
 * the current thread, then runs task.
 */
package o;

import android.os.StrictMode;

public final class setDividerInsetStartResource implements Runnable {
   private setDividerThickness config;
   private Runnable task;

   public setDividerInsetStartResource(setDividerThickness config, Runnable task) {
      this.config = config;
      this.task = task;
   }

   @Override
   public final void run() {
      setDividerThickness config = this.config;
      Runnable task = this.task;
      // Both settings stay on the thread after task returns; nothing here restores the earlier
      // values.
      android.os.Process.setThreadPriority(config.MediaBrowserCompatCustomActionResultReceiver);
      StrictMode.ThreadPolicy policy = config.RemoteActionCompatParcelizer;
      if (policy != null) {
         StrictMode.setThreadPolicy(policy);
      }

      task.run();
   }
}
