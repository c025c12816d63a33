/*
 * Runnable that handles the app moving to the background, using the owner, timestamp and elapsed
 * time read from a BaseExpandedDialogFragment when it runs.
 */
package o;

import android.os.Bundle;

public final class BarcodeScannerFragment implements Runnable {
   private BaseExpandedDialogFragment fragment;

   public BarcodeScannerFragment(BaseExpandedDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BaseExpandedDialogFragment fragment = this.fragment;
      BillToFragment owner = fragment.owner;
      long timestampMillis = fragment.timestampMillis;
      long elapsedTimeMillis = fragment.elapsedTimeMillis;
      // Initialization comes first, because every later step goes through this same service.
      owner.service.ensureInitialized();
      owner.service.getLogger().verbose().log("Application going to the background");
      owner.service.getSettings().backgroundedFlag.set(true);
      owner.service.setInBackground(true);
      // Session tracking and recording use the elapsed time and run only while this config flag is
      // off.
      if (!owner.service.getConfig().isFlagEnabled()) {
         owner.service.sessionTracker.onBackground(elapsedTimeMillis);
         owner.service.record(false, false, elapsedTimeMillis);
      }

      // Exactly one of the two runs: a debug log of the timestamp, or an "auto" event carrying an
      // empty Bundle.
      if (AssigneeDataRepr.isSupported() && owner.service.getConfig().isEnabled(ConfigFlag.BACKGROUND_LOGGING)) {
         owner.service.getLogger().debug().logValue("Application backgrounded at: timestamp_millis", timestampMillis);
      } else {
         owner.service.getEventLogger().logEvent("auto", "_ab", timestampMillis, new Bundle());
      }
   }
}
