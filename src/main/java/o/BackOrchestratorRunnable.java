/*
 * Runnable that tells the orchestrator's back callback delegate to start listening, using the
 * orchestrator's handler and view, and does nothing when no delegate is set.
 */
package o;

import com.google.android.material.motion.MaterialBackOrchestrator;

public final class BackOrchestratorRunnable implements Runnable {
   private MaterialBackOrchestrator orchestrator;

   @Override
   public final void run() {
      // The delegate is read when run, not when constructed, so a later change is honoured.
      MaterialBackOrchestrator.BackCallbackDelegate delegate = this.orchestrator.backCallbackDelegate;
      if (delegate != null) {
         delegate.startListeningForBackCallbacks(this.orchestrator.backHandler, this.orchestrator.view, true);
      }

   }

   public BackOrchestratorRunnable(MaterialBackOrchestrator orchestrator) {
      this.orchestrator = orchestrator;
   }
}
