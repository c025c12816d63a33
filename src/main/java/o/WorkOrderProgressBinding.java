/*
 * Abstract base that stores seven views of an upload progress row, handed in by a subclass, and
 * observes no fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class WorkOrderProgressBinding extends ViewDataBinding {
    /**
     * Parameter names differ from the fields they fill: colorView goes to closeButton, retryButton
     * to retryIcon, dimOverlay to uploadingForeground and retryLayout to retryGroup.
     */
    protected WorkOrderProgressBinding(Object component, View root, ImageButton viewDetail, AppCompatImageView offlineIcon, ImageView colorView, AppCompatImageView retryButton, ProgressBar progressBar, View dimOverlay, androidx.constraintlayout.widget.Group retryLayout) {
        // 0 reserves no observable local fields.
        super(component, root, 0);
        this.viewDetail = viewDetail;
        this.offlineIcon = offlineIcon;
        this.closeButton = colorView;
        this.retryIcon = retryButton;
        this.uploadProgress = progressBar;
        this.uploadingForeground = dimOverlay;
        this.retryGroup = retryLayout;

    }

    /**
     * Every field is private with no accessor in this class, so subclasses cannot read them
     * through it.
     */
    private ImageButton viewDetail;
    /**
     * AppCompatImageView with id @+id/offline_icon
     */
    private AppCompatImageView offlineIcon;
    private ImageView closeButton;
    private AppCompatImageView retryIcon;
    /**
     * ProgressBar with id @+id/upload_progress
     */
    private ProgressBar uploadProgress;
    /**
     * View with id @+id/uploading_foreground
     */
    private View uploadingForeground;
    private androidx.constraintlayout.widget.Group retryGroup;
}
