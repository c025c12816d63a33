/*
 * Holds the views of a screen built around a RecyclerView: an image, a message text, a progress
 * bar, nested info, action and panel sections, and two constraint layouts. It implements
 * ViewBinding, so callers get the root through rootView. The constructor parameter order differs
 * from the field order, so arguments must be matched by name and type.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class RecyclerScreenBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final AppCompatImageView imageView;
    private TextView secondaryText;
    public final TextView messageText;
    private ConstraintLayout secondaryLayout;
    public final InfoSection infoSection;
    public final ActionSection actionSection;
    public final RecyclerView recyclerView;
    public final DilatingDotsProgressBar progressBar;
    public final PanelSection panelSection;
    public final ConstraintLayout contentLayout;

    /**
     * Each argument is stored exactly once in the field of the same name.
     */
    public RecyclerScreenBinding(RelativeLayout rootLayout, AppCompatImageView imageView, DilatingDotsProgressBar progressBar, TextView secondaryText, ConstraintLayout secondaryLayout, PanelSection panelSection, ConstraintLayout contentLayout, TextView messageText, RecyclerView recyclerView, InfoSection infoSection, ActionSection actionSection) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.secondaryText = secondaryText;
        this.secondaryLayout = secondaryLayout;
        this.panelSection = panelSection;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.infoSection = infoSection;
        this.actionSection = actionSection;
    }

    @Override
    public final View rootView() {
        return this.rootLayout;
    }
}
