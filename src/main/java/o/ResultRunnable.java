/*
 * Computes a value from the fragment, stores it in the shared AtomicReference and wakes a thread
 * waiting on that same reference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultRunnable implements Runnable {
  private final AtomicReference result;
  private final QuestionMultiSelectFragment fragment;

  ResultRunnable(QuestionMultiSelectFragment fragment, AtomicReference result) {
    this.result = result;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    AtomicReference reference = this.result;
    QuestionMultiSelectFragment questionFragment = this.fragment;
    // notify() is legal only while holding the reference's monitor, so both storing and notifying
    // happen inside this block.
    synchronized(reference) {
      try {
        // If this throws, nothing is stored, but the finally block still notifies.
        reference.set(questionFragment.MediaBrowserCompatMediaItem().read(questionFragment.MediaBrowserCompatCustomActionResultReceiver()._init_lambda5(), getShowGrouped.RatingCompat));
      } finally {
        // Wake the thread waiting for the result.
        reference.notify();
      }

    }
  }
}
