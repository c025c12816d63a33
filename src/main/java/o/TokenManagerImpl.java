/*
 * Abstract binding base that holds the views of one layout: a RecyclerView, an ImageView, a
 * button, an EditText, three TextViews, three spacer Views and several container layouts. A
 * subclass constructor supplies them. The list, image, title, content layout, input and button are
 * exposed as public final fields; the rest are private and only assigned here.
 */
package o;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TokenManagerImpl extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    private ConstraintLayout rootLayout;
    private View firstSpacer;
    private View secondSpacer;
    private View thirdSpacer;
    public final TextView titleText;
    private TextView subtitleText;
    private TextView detailText;
    public final ConstraintLayout contentLayout;
    private LinearLayout actionsLayout;
    public final EditText inputField;
    public final AppCompatButton button;
    private ConstraintLayout footerLayout;

    /**
     * Parameter order differs from field declaration order, and neighbouring parameters share
     * types (three spacer Views, three TextViews, ConstraintLayouts). Swapping two of them still
     * compiles but binds the wrong view, so subclasses must follow this exact order.
     */
    protected TokenManagerImpl(Object bindingComponent, View root, RecyclerView recyclerView, ImageView imageView, AppCompatButton button, ConstraintLayout rootLayout, View firstSpacer, View secondSpacer, View thirdSpacer, TextView titleText, TextView subtitleText, TextView detailText, ConstraintLayout contentLayout, LinearLayout actionsLayout, EditText inputField, ConstraintLayout footerLayout) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.button = button;
        this.rootLayout = rootLayout;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.thirdSpacer = thirdSpacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.inputField = inputField;
        this.footerLayout = footerLayout;
    }
}
