/*
 * Binds a header view. bind casts the given view to a LinearLayout and looks up seven required
 * text views among its children by id, throwing as soon as one is absent. The same LinearLayout is
 * both the root returned by getRoot and the public contentView. The seven text views are kept only
 * in private fields.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WorkflowHeaderBinding implements ViewBinding
{
    public final LinearLayout contentView;
    private final LinearLayout rootView;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private TextView textView7;
    
    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private WorkflowHeaderBinding(final LinearLayout rootView, final LinearLayout contentView, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
    
    /**
     * Precondition: view must be a LinearLayout, or the cast throws ClassCastException before any
     * lookup runs.
     */
    public static WorkflowHeaderBinding bind(final View view) {
        final LinearLayout linearLayout = (LinearLayout)view;
        // Lookups run in id order and stop at the first missing view. The exception names only
        // that view, and later ids are never checked.
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362811);
        if (textView != null) {
            final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362812);
            if (textView2 != null) {
                final TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362813);
                if (textView3 != null) {
                    final TextView textView4 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362814);
                    if (textView4 != null) {
                        final TextView textView5 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362815);
                        if (textView5 != null) {
                            final TextView textView6 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362816);
                            if (textView6 != null) {
                                final TextView textView7 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362817);
                                if (textView7 != null) {
                                    // The root is passed twice, once as rootView and once as
                                    // contentView.
                                    return new WorkflowHeaderBinding(linearLayout, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                }
                                // Throws NullPointerException instead of returning null, with the
                                // absent id's resource name in the message. getResourceName itself
                                // throws if the resources do not know the id.
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362817)));
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362816)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362815)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362814)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362813)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362812)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362811)));
        }
    }
    
    @Override
    public View getRoot() {
        // Returns the view passed to bind, which is also contentView.
        return this.rootView;
    }
}
