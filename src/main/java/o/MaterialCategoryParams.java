/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its required child
 * views. bind looks up each child by resource ID in a fixed order and stops at the first one not
 * found. The exception it then throws names that ID's resource. getRoot returns the root that was
 * passed in.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.branedex.prism1.R;

/**
 * The fields are assigned only in the constructor, and only bind calls it.
 */
public final class MaterialCategoryParams implements ViewBinding {
    private final ConstraintLayout rootLayout;
    private View labelView;
    private TextView titleText;
    private View dividerView;
    private TextView valueText;
    private ConstraintLayout contentLayout;
    private Group groupView;
    private TextView actionText;
    private ImageView iconView;
    private TextView subtitleText;

    private MaterialCategoryParams(ConstraintLayout rootLayout, View labelView, TextView titleText, View dividerView, TextView valueText, ConstraintLayout contentLayout, Group groupView, TextView actionText, ImageView iconView, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.groupView = groupView;
        this.actionText = actionText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public static MaterialCategoryParams bind(View rootView) {
        View dividerView;
        // i always holds the ID being looked up, so when a lookup fails the error can name the
        // view that is missing.
        int i = 2131362084;
        View labelView = ViewLookup.findChildViewById(rootView, 2131362084);
        if (labelView != null) {
            i = 2131362432;
            TextView titleText = (TextView) ViewLookup.findChildViewById(rootView, 2131362432);
            if (titleText != null) {
                i = R.id.error_separator;
                dividerView = ViewLookup.findChildViewById(rootView, R.id.error_separator);
                if (dividerView != null) {
                    i = 2131363024;
                    TextView valueText = (TextView) ViewLookup.findChildViewById(rootView, 2131363024);
                    if (valueText != null) {
                        // The cast runs only after four children are found; a root that is not a
                        // ConstraintLayout throws ClassCastException, not the NullPointerException
                        // below.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        i = 2131363032;
                        Group groupView = (Group) ViewLookup.findChildViewById(rootView, 2131363032);
                        if (groupView != null) {
                            i = R.id.notes_upload_retry_tv;
                            TextView actionText = (TextView) ViewLookup.findChildViewById(rootView, R.id.notes_upload_retry_tv);
                            if (actionText != null) {
                                i = R.id.offline_icon;
                                ImageView iconView = (ImageView) ViewLookup.findChildViewById(rootView, R.id.offline_icon);
                                if (iconView != null) {
                                    i = 2131363666;
                                    TextView subtitleText = (TextView) ViewLookup.findChildViewById(rootView, 2131363666);
                                    if (subtitleText != null) {
                                        // rootLayout fills both the root and the contentLayout
                                        // parameters, so those two fields refer to the same view.
                                        return new MaterialCategoryParams(rootLayout, labelView, titleText, dividerView, valueText, rootLayout, groupView, actionText, iconView, subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name; it throws
        // Resources.NotFoundException if the ID is not in the app's resources.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
