/*
 * Completes a pending task from a Status, either with the result or with an exception built from
 * the status.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class TaskResults {
   public static <ResultT> boolean handleResult(Status status, ResultT result, CustomCircularProgressBar<ResultT> completion) {
      // A status code at or below 0 completes with the result; a higher one fails with a
      // ResolvableStatusException when MediaDescriptionCompat is set and with a plain
      // StatusException otherwise.
      return status.IconCompatParcelizer <= 0 ? completion.task.read(result) : completion.task.setException((StatusException)(status.MediaDescriptionCompat != null ? new ResolvableStatusException(status) : new StatusException(status)));
   }
}
