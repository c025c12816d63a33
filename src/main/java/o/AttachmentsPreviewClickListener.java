/*
 * Forwards every click on the view it is attached to, to the static onPreviewClicked handler of
 * the activity given at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity;

public final class AttachmentsPreviewClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. The same activity receives every click.
     */
    private AttachmentsPreviewCarouselActivity activity;

    public final void onClick(View view) {
        AttachmentsPreviewCarouselActivity.onPreviewClicked(activity);
    }

    public AttachmentsPreviewClickListener(AttachmentsPreviewCarouselActivity attachmentsPreviewCarouselActivity) {
        this.activity = attachmentsPreviewCarouselActivity;
    }
}
