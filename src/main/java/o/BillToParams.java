/*
 * Data-binding base class for one screen's views: a button, a constraint layout, a
 * ConnectivityProfile, a recycler view, a dilating-dots progress bar and an edit text, exposed as
 * public final fields, plus two private views. The constructor passes 0 to ViewDataBinding as the
 * local field count, so no observable fields are tracked at this level.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

public abstract class BillToParams extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final ConnectivityProfile profile;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar;
    public final EditText editText;

    private View view1;
    private View view2;

    protected BillToParams(Object obj, View root,
                           androidx.appcompat.widget.AppCompatButton button,
                           androidx.constraintlayout.widget.ConstraintLayout layout,
                           ConnectivityProfile profile,
                           androidx.recyclerview.widget.RecyclerView recyclerView,
                           com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar,
                           EditText editText, View view1, View view2) {
        super(obj, root, 0);
        this.button = button;
        this.layout = layout;
        this.profile = profile;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.editText = editText;
        this.view1 = view1;
        this.view2 = view2;
    }
}
