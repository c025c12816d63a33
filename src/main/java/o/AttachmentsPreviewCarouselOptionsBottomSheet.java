/*
 * Declares callbacks for a job-based service: stopping by start id, finishing a job with a
 * reschedule flag, and receiving intents.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface AttachmentsPreviewCarouselOptionsBottomSheet {
    boolean stopSelfResult(int startId);

    void onJobFinished(JobParameters jobParameters, boolean needsReschedule);

    void onIntentReceived(Intent intent);
}
