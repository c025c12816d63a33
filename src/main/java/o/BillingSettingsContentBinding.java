/*
 * Binds a static scroll-panel layout that has no variables. The constructor maps the inflated view
 * tree into an array of views, hands them to the superclass, tags the root with this binding and
 * schedules one rebind. Because nothing is observed, executeBindings only clears the dirty flag,
 * and field changes never trigger work.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BillingSettingsContentBinding extends app.ScrollPanelBinding {

	/**
	 * Maps each view id to its slot in the inBindings array that mapBindings fills; slot 0 is left
	 * for the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long dirtyFlags = -1l;

	static {
		sViewsWithIds.put(2131362790, 1);
		sViewsWithIds.put(2131362793, 2);
		sViewsWithIds.put(2131362753, 3);
		sViewsWithIds.put(2131362791, 4);
		sViewsWithIds.put(2131363746, 5);
		sViewsWithIds.put(2131363747, 6);
		sViewsWithIds.put(2131362795, 7);
		sViewsWithIds.put(2131363764, 8);
		sViewsWithIds.put(2131363765, 9);
		sViewsWithIds.put(2131362796, 10);
		sViewsWithIds.put(2131363770, 11);
		sViewsWithIds.put(2131363771, 12);
		sViewsWithIds.put(2131362792, 13);
		sViewsWithIds.put(2131363751, 14);
		sViewsWithIds.put(2131363752, 15);
		sViewsWithIds.put(2131362794, 16);
		sViewsWithIds.put(2131363761, 17);
		sViewsWithIds.put(2131363762, 18);
	}

	public BillingSettingsContentBinding(DataBindingComponent bindingComponent, View contentView) {

		// Nineteen slots cover the root at index 0 plus the eighteen ids registered in the static
		// block.
		this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 19, null, sViewsWithIds));

	}

	private BillingSettingsContentBinding(DataBindingComponent bindingComponent, View contentView, Object[] inBindings) {

		super(bindingComponent, contentView, (HorizontalScrollView) inBindings[0], (ImageView) inBindings[3],
			(FrameLayout) inBindings[1], (ConstraintLayout) inBindings[4], (ConstraintLayout) inBindings[13],
			(ConstraintLayout) inBindings[2], (ConstraintLayout) inBindings[16], (ConstraintLayout) inBindings[7],
			(ConstraintLayout) inBindings[10], (TextView) inBindings[5], (TextView) inBindings[6],
			(TextView) inBindings[14], (TextView) inBindings[15], (TextView) inBindings[17], (TextView) inBindings[18],
			(TextView) inBindings[8], (TextView) inBindings[9], (TextView) inBindings[11], (TextView) inBindings[12]);
		scrollView.setTag(null);
		// Attaches this binding to the root view under a tag key, so the binding can be retrieved
		// from the view.
		contentView.setTag(2131362330, this);
		synchronized (this) {
			// Marks the single pending bind, so hasPendingBindings reports true until
			// executeBindings runs.
			this.dirtyFlags = 1l;
		}

		requestRebind();

	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			this.dirtyFlags = 1l;
		}

		requestRebind();

	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

		return false;

	}

	@Override
	public final void executeBindings() {

		synchronized (this) {
			// There are no expressions to evaluate, so binding only clears the flag, which makes
			// hasPendingBindings false.
			this.dirtyFlags = 0l;
		}

	}

	@Override
	public final boolean onFieldChange(int index, Object observable, int fieldChangeId) {

		// Returning false tells the framework that no observed change needs a rebind.
		return false;
	}

	/** The layout declares no variables: nothing to set. */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
