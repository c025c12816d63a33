/*
 * Holds the views of a swipe-list layout as public final fields: a RecyclerView, two
 * LinearLayouts, two TextViews, an ImageButton, two plain Views, an EditText and the root
 * ConstraintLayout. A subclass looks the views up and passes all ten to the protected constructor,
 * which stores each one as given. Code using the binding then reads the views directly instead of
 * calling findViewById.
 */
package app;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that SwipeListBindingImpl binds: it holds the layout's views. */
public abstract class SwipeListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView7;
    public final android.widget.LinearLayout linearLayout8;
    public final android.widget.TextView textView9;
    public final android.widget.ImageButton imageButton3;
    public final android.view.View view4;
    public final android.view.View view6;
    public final android.widget.TextView textView5;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.EditText editText2;

    protected SwipeListBinding(DataBindingComponent component, View root, androidx.recyclerview.widget.RecyclerView recyclerView7, android.widget.LinearLayout linearLayout8, android.widget.TextView textView9, android.widget.ImageButton imageButton3, android.view.View view4, android.view.View view6, android.widget.TextView textView5, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout linearLayout1, android.widget.EditText editText2) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no data change
        // makes it rebind by itself.
        super(component, root, 0);
        this.recyclerView7 = recyclerView7;
        this.linearLayout8 = linearLayout8;
        this.textView9 = textView9;
        this.imageButton3 = imageButton3;
        this.view4 = view4;
        this.view6 = view6;
        this.textView5 = textView5;
        this.rootLayout = rootLayout;
        this.linearLayout1 = linearLayout1;
        this.editText2 = editText2;
    }
}
