/*
 * View binding for a ConstraintLayout that holds one image view and two text views.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConnectivityProfile implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    private ConnectivityProfile(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    /**
     * Looks up the three children in order and stops at the first one that is missing.
     */
    public static ConnectivityProfile bind(View view) {
        String str;
        // i always holds the id being looked up, so the exception names the first missing child.
        int i = 2131362040;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362040);
        if (imageView != null) {
            i = 2131362392;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362392);
            if (textView != null) {
                i = 2131362632;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362632);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout, which throws ClassCastException for
                    // any other layout.
                    return new ConnectivityProfile((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override // o.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }
}
