/*
 * Data-binding base for an item layout that stores the views handed to its constructor, some
 * public for callers and some private.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    private LinearLayout linearLayout;
    public final TextView textView;
    public final ImageButton imageButton;
    private View view1;
    private View view2;
    public final TextView textView2;
    public final ConstraintLayout constraintLayout;
    private LinearLayout linearLayout2;
    public final EditText editText;
    
    protected BaseItemBinding(final Object o, final View view, final RecyclerView recyclerView, final LinearLayout linearLayout, final TextView textView, final ImageButton imageButton, final View view2, final View view3, final TextView textView2, final ConstraintLayout constraintLayout, final LinearLayout linearLayout2, final EditText editText) {
        // The 0 is the number of observable local fields ViewDataBinding should track, so this
        // binding tracks none.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.imageButton = imageButton;
        // Parameters view2 and view3 land in fields view1 and view2, shifted by one, so match them
        // by position rather than by name when editing.
        this.view1 = view2;
        this.view2 = view3;
        this.textView2 = textView2;
        this.constraintLayout = constraintLayout;
        this.linearLayout2 = linearLayout2;
        this.editText = editText;
    }
    
}
