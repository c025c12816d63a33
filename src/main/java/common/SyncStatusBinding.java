/*
 * Binds a sync-status row. bind looks up a progress bar and two text views under the given root by
 * ID and wraps them with the root, which it casts to ConstraintLayout. The lookups run in a fixed
 * order and stop at the first missing view, whose resource name is put into a
 * NullPointerException.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class SyncStatusBinding implements ViewBinding {
    public final DilatingDotsProgressBar progressbarSyncMember;
    private final ConstraintLayout rootView;
    public final TextView textViewSyncStatus;
    public final TextView textViewTag;

    private SyncStatusBinding(ConstraintLayout rootView, DilatingDotsProgressBar progressbarSyncMember, TextView textViewSyncStatus,
                              TextView textViewTag) {
        this.rootView = rootView;
        this.progressbarSyncMember = progressbarSyncMember;
        this.textViewSyncStatus = textViewSyncStatus;
        this.textViewTag = textViewTag;
    }

    public static SyncStatusBinding bind(View view) {
        // Ends up holding the ID of the first view that was not found.
        int i;
        DilatingDotsProgressBar progressbarSyncMember = (DilatingDotsProgressBar) ViewFinder.findChildViewById(view, R.id.progressbar_sync_member);
        if (progressbarSyncMember != null) {
            TextView textViewSyncStatus = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_sync_status);
            if (textViewSyncStatus != null) {
                TextView textViewTag = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_tag);
                if (textViewTag != null) {
                    // The root must be a ConstraintLayout, or this cast throws a
                    // ClassCastException.
                    return new SyncStatusBinding((ConstraintLayout) view, progressbarSyncMember, textViewSyncStatus, textViewTag);
                }
                i = R.id.text_view_tag;
            } else {
                i = R.id.text_view_sync_status;
            }
        } else {
            i = R.id.progressbar_sync_member;
        }
        // If text_view_sync_status is missing, text_view_tag is never looked up and the message
        // names only the sync status view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the same root view that was passed to bind.
        return this.rootView;
    }
}
