/*
 * Runnable that executes the delegate of its QuestionMultiSelectFragment.
 */
package o;

final class BarcodeScannerActivity implements Runnable {
   private final QuestionMultiSelectFragment fragment;

   BarcodeScannerActivity(QuestionMultiSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // The delegate is read when the task runs, not when it is constructed.
      this.fragment.delegate.execute();
   }
}
