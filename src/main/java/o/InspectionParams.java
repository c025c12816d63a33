/*
 * A view binding that holds a root ConstraintLayout and its ImageView, CircleImageView, TextView
 * and Group, exactly as they are passed to the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InspectionParams implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    /**
     * Private, unlike the other views, so callers cannot reach it through this binding.
     */
    private CircleImageView circleImageView;
    public final TextView textView;
    public final Group group;

    public InspectionParams(ConstraintLayout constraintLayout, ImageView imageView, CircleImageView circleImageView, TextView textView, Group group) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.circleImageView = circleImageView;
        this.textView = textView;
        this.group = group;
    }

    /**
     * Returns the ConstraintLayout given as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
