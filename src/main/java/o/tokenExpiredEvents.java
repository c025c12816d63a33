/*
 * Data-binding base for a layout that holds an image, a button, a text input, a title, a subtitle,
 * a list, two dividers and nested containers. Subclasses pass every view through the constructor,
 * and inflate creates an instance from a fixed layout resource.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class tokenExpiredEvents extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    private View divider1;
    private View divider2;
    public final EditText editText;
    public final ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    private androidx.constraintlayout.widget.ConstraintLayout container;
    private LinearLayout linearLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private TextView subtitleView;
    public final TextView titleView;

    /**
     * Argument order differs from field order: the first ConstraintLayout goes to the private
     * container and the second goes to the public layout, so swapping them would expose the wrong
     * view.
     */
    protected tokenExpiredEvents(Object obj, View view, ImageView imageView, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, View view2, View view3, TextView textview, TextView textView2, androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, LinearLayout linearLayout2, EditText editText2) {
        // Zero means no observed local fields.
        super(obj, view, 0);
        this.imageView = imageView;
        this.button = appCompatButton;
        this.container = constraintLayout;
        this.divider1 = view2;
        this.divider2 = view3;
        this.titleView = textview;
        this.subtitleView = textView2;
        this.recyclerView = recyclerView2;
        this.layout = constraintLayout2;
        this.linearLayout = linearLayout2;
        this.editText = editText2;
    }

    public static tokenExpiredEvents inflate(LayoutInflater layoutInflater) {
        // The default component returned here is discarded; the inflation below passes null as its
        // component.
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToParent false, so the caller must attach the root
        // view; the cast holds only if that resource binds to this class.
        return (tokenExpiredEvents) ViewDataBinding.inflateInternal(layoutInflater, 2131558538, null, false, null);
    }
}
