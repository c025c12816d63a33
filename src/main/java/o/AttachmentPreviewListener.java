/*
 * Bridges an item callback to EquipmentDetailFragment by casting each received object to a
 * carousel PreviewItem and handing it, with the fragment, to the fragment's static dispatch.
 */
package o;

import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity;

public final class AttachmentPreviewListener implements ItemListener {
    private com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment fragment;

    public AttachmentPreviewListener(com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment equipmentDetailFragment) {
        this.fragment = equipmentDetailFragment;
    }

    @Override
    public final void onItem(Object obj) {
        // The cast throws ClassCastException if the item is not a PreviewItem, and the last
        // argument is the current time narrowed to int.
        com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment.dispatch(new Object[]{this.fragment, (AttachmentsPreviewCarouselActivity.PreviewItem) obj}, -1724838217, 1724838225, (int) System.currentTimeMillis());
    }
}
