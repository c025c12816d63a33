/*
 * Abstract data-binding base for an item layout: it holds final references to the layout's text
 * views, dividers, a PriorityButton, a getMaterialId and a ConstraintLayout container, all passed
 * in once by a subclass constructor. Subclasses supply bind() to push values into these views.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractItemBinding extends ViewDataBinding {
	public final com.branedex.prism1.phoenix.core.view.widgets.PriorityButton actionButton;
	public final TextView countView;
	public final View divider;
	public final TextView footerView;
	public final TextView hintView;
    
	public final TextView infoView;
	public final TextView subtitleView;
	public final TextView labelView;
	public final getMaterialId materialId;
	
	protected boolean changed;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	
	public final TextView detailView;
	
	private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	private View bottomDivider;
	public final TextView statusView;
    
	public final TextView titleView;
	
	public final TextView valueView;

	/**
	 * The parameter order differs from the field order, so a subclass must pass views in this
	 * exact sequence, not in declaration order.
	 */
	protected AbstractItemBinding(final Object bindingComponent, final View root, final TextView titleView, final TextView subtitleView, final getMaterialId materialId, final TextView detailView, final TextView valueView, final TextView infoView, final TextView statusView, final View divider, final TextView countView, final com.branedex.prism1.phoenix.core.view.widgets.PriorityButton actionButton, final androidx.constraintlayout.widget.ConstraintLayout container, final TextView hintView, final TextView footerView, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final TextView labelView, final View bottomDivider) {
		// The third argument is the number of observable local fields that ViewDataBinding tracks;
		// zero means this base registers none itself.
		super(bindingComponent, root, 0);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.materialId = materialId;
		this.detailView = detailView;
		this.valueView = valueView;
		this.infoView = infoView;
		this.statusView = statusView;
		this.divider = divider;
		this.countView = countView;
		this.actionButton = actionButton;
		this.container = container;
		this.hintView = hintView;
		this.footerView = footerView;
		this.contentLayout = contentLayout;
		this.labelView = labelView;
		this.bottomDivider = bottomDivider;
	}

	/**
	 * Each concrete binding defines how values reach the stored views.
	 */
	public abstract void bind();
}
