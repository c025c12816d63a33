/*
 * Binds a row layout's child views by id. read looks up each required child in a fixed order and
 * stops at the first lookup that returns null, then throws with that id's resource name. If every
 * lookup succeeds, it builds the binding around the root view, which must itself be a
 * ConstraintLayout.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.prism1.R;

public final class RowItemBinding implements setPinIcon {
    /**
     * Returned by MediaBrowserCompatCustomActionResultReceiver, and the same object as layoutRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private TextView uploadRetryText;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private TextView textView;
    private TextView textView2;
    private ImageView offlineIcon;
    private androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    private androidx.constraintlayout.widget.Group group;
    private View errorSeparator;

    private RowItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, TextView textView, View errorSeparator, ImageView offlineIcon, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView2, androidx.constraintlayout.widget.Group group, TextView uploadRetryText, androidx.constraintlayout.widget.ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.textView = textView;
        this.errorSeparator = errorSeparator;
        this.offlineIcon = offlineIcon;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.group = group;
        this.uploadRetryText = uploadRetryText;
        this.layoutRoot = layoutRoot;
    }

    /**
     * Returns the root view given to the constructor.
     */
    @Override
    public final View MediaBrowserCompatCustomActionResultReceiver() {
        return this.rootView;
    }

    /**
     * id is reassigned just before each lookup, so when the nested chain falls through it holds
     * the id that failed. For example, if the offline icon is missing, id is R.id.offline_icon and
     * the recycler view and later lookups never run.
     */
    public static RowItemBinding read(View view) {
        // Starts with the first lookup's id, so a missing first view is reported correctly.
        int id = 2131361907;
        TextView textView = (TextView) setRelatedObjectId.write(view, 2131361907);
        if (textView != null) {
            id = R.id.error_separator;
            View errorSeparator = setRelatedObjectId.write(view, R.id.error_separator);
            if (errorSeparator != null) {
                id = R.id.offline_icon;
                ImageView offlineIcon = (ImageView) setRelatedObjectId.write(view, R.id.offline_icon);
                if (offlineIcon != null) {
                    id = 2131363216;
                    androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) setRelatedObjectId.write(view, 2131363216);
                    if (recyclerView != null) {
                        id = 2131363745;
                        TextView textView2 = (TextView) setRelatedObjectId.write(view, 2131363745);
                        if (textView2 != null) {
                            id = 2131363850;
                            androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) setRelatedObjectId.write(view, 2131363850);
                            if (group != null) {
                                id = R.id.wo_upload_retry_tv;
                                TextView uploadRetryText = (TextView) setRelatedObjectId.write(view, R.id.wo_upload_retry_tv);
                                if (uploadRetryText != null) {
                                    // The root cast throws ClassCastException if the view is not a
                                    // ConstraintLayout. The same view is passed as both rootView
                                    // and layoutRoot.
                                    androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                    return new RowItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, textView, errorSeparator, offlineIcon, recyclerView, textView2, group, uploadRetryText, layout);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null, and id names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
