/*
 * Data-binding base for a list item that shows a Material: it holds the item's views, which the
 * constructor fills in, and a material field whose setter each concrete subclass supplies.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.kmm.core.interfaces.data.Material;

public abstract class MaterialItemBinding extends ViewDataBinding {
    /**
     * Holds the bound item; it stays null until a subclass assigns it, and getMaterial only
     * returns it.
     */
    protected Material material;

    public final AppCompatImageView iconImage;

    public final View divider;

    public final TextView badgeText;

    public final TextView bodyText;

    public final TextView dateText;

    public final TextView extraText;

    public final TextView footerText;

    public final TextView statusText;

    public final TextView subjectText;



    public final TextView senderText;

    public final TextView timeText;

    public final TextView countText;

    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other views this one is private and not final, so only this class can read it.
     */
    private TextView detailText;
    /**
     * Each view argument is stored in the field of the same role; root_layout becomes rootLayout.
     */
    protected MaterialItemBinding(Object _bindingComponent, View _root, ConstraintLayout root_layout, TextView subjectText, TextView dateText, TextView senderText, TextView bodyText, View divider, TextView timeText, TextView statusText, TextView badgeText, AppCompatImageView iconImage, TextView countText, TextView extraText, TextView footerText, TextView detailText) {
        // The zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = root_layout;
        this.subjectText = subjectText;
        this.dateText = dateText;
        this.senderText = senderText;
        this.bodyText = bodyText;
        this.divider = divider;
        this.timeText = timeText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.detailText = detailText;
    }

    public abstract void setMaterial(Material message);

    public final Material getMaterial() {
        return this.material;
    }
}
