/*
 * Binds one attachment row. The two setters record which input changed as bits in a dirty mask and
 * request a rebind. executeBindings later consumes that mask and writes the file name and size
 * text into the two TextViews. After field initialisation, every change to the mask happens under
 * the instance lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.kmm.core.interfaces.data.Attachment;

public final class AttachmentItemBindingImpl extends AttachmentItemBinding {

    /**
     * Maps each listed key to its slot (3 through 7) in the eight-entry bindings array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the attachment, bit 2 the view model and bit 4 a full rebind; the constructor
     * replaces this initial -1 with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362655, 3);
        sViewsWithIds.put(2131362647, 4);
        sViewsWithIds.put(2131362506, 5);
        sViewsWithIds.put(2131362208, 6);
        sViewsWithIds.put(2131363399, 7);
    }

    public AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[6], (ImageView) bindings[5],
                (ConstraintLayout) bindings[4], (ImageView) bindings[3], (TextView) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[2]);
        fileNameText.setTag(null);
        rootLayout.setTag(null);
        fileSizeText.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // Setting only bit 4 makes the first executeBindings fill both text views even if no
            // setter has been called; with no view model, both get null.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAttachment(Attachment attachment) {
        mAttachment = attachment;
        synchronized (this) {
            // OR keeps bits already pending, so a view model change made before the next
            // executeBindings is not lost.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AttachmentViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String sizeText;
        String name;
        // Snapshot and clear happen together under the lock, so a setter running after this point
        // sets a fresh bit and the binding runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Attachment attachment = mAttachment;
        String sizeText2 = null;
        AttachmentViewModel viewModel = mViewModel;
        // Bits 1 (attachment), 2 (view model) and 4 (invalidate all)
        long dirtyFlags2 = dirtyFlags & 7;
        // Example: after only setAttachment the mask is 1, and 1 & 7 = 1, so both texts are
        // recomputed; if the view model is null, both become null.
        if (dirtyFlags2 != 0) {
            if (viewModel != null) {
                sizeText2 = viewModel.getSizeText(attachment, getRoot().getContext());
                name = (String) AttachmentViewModel.getFileName(new Object[]{attachment}, -1493901631, 1493901631, (int) System.currentTimeMillis());
            } else {
                name = null;
            }
            sizeText = name;
        } else {
            sizeText = null;
        }
        if (dirtyFlags2 != 0) {
            TextBindingAdapter.setText(fileNameText, sizeText);
            TextBindingAdapter.setText(fileSizeText, sizeText2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind by itself.
        return false;
    }
}
