/*
 * Declares global and local bounds lookups, each mapping a view and a float to x, y, width and
 * height.
 */
package o;

import android.view.View;

public interface AttachmentBoundsProvider {
    InspectionQuestionAttachmentSyncHelper globalBounds(View view, float f);

    InspectionQuestionAttachmentSyncHelper localBounds(View view, float f);
}
