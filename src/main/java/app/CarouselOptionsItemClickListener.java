/*
 * Click handler for the attachment carousel options sheet. It ignores the clicked view and calls
 * the sheet's static onItemClicked with the sheet stored at construction.
 */
package app;

import android.view.View;

public final class CarouselOptionsItemClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet sheet;

    @Override
    public void onClick(View view) {
        // The sheet is passed explicitly because onItemClicked is static, so one listener serves
        // one sheet instance.
        com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet.onItemClicked(this.sheet);
    }

    public CarouselOptionsItemClickListener(com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet attachmentsPreviewCarouselOptionsBottomSheet) {
        this.sheet = attachmentsPreviewCarouselOptionsBottomSheet;
    }
}
