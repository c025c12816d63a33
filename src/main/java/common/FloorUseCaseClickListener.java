/*
 * Click listener that holds a carousel activity and, on any click, passes it to the activity's
 * static finishActivity; the clicked view is not used.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity;

public final class FloorUseCaseClickListener implements View.OnClickListener {
    private AttachmentsPreviewCarouselActivity activity;

    public FloorUseCaseClickListener(AttachmentsPreviewCarouselActivity attachmentsPreviewCarouselActivity) {
        this.activity = attachmentsPreviewCarouselActivity;
    }

    @Override
    public final void onClick(View view) {
        AttachmentsPreviewCarouselActivity.finishActivity(this.activity);
    }
}
