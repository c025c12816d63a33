/*
 * View binding for a screen rooted at a ConstraintLayout. It holds text views, a recycler view, a
 * second constraint layout and an edit text as public final fields. The root, passed first to the
 * constructor, is kept private and is returned only through getRoot.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class BillingSettingsEntityCompanion implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout layout1;
    public final TextView view;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Root view returned by getRoot; it is a separate field from layout1.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final EditText editText;

    public BillingSettingsEntityCompanion(androidx.constraintlayout.widget.ConstraintLayout layout,
                                   TextView view,
                                   androidx.recyclerview.widget.RecyclerView recyclerView,
                                   TextView edit,
                                   androidx.constraintlayout.widget.ConstraintLayout layout1,
                                   EditText editText) {
        this.layout = layout;
        this.view = view;
        this.recyclerView = recyclerView;
        // The parameter named edit is a TextView, and it is stored as titleView.
        this.titleView = edit;
        this.layout1 = layout1;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return layout;
    }

}
