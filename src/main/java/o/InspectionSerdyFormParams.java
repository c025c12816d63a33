/*
 * Data binding for a ConstraintLayout root with one included layout, held as mObservable.
 * mDirtyFlags tracks pending work: bit 0x1 means the included binding changed and bit 0x2 means a
 * full invalidate. executeBindings clears both bits and then runs the included binding.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InspectionSerdyFormParams extends ViewDataBinding
{
	/**
	 * Sized for the two mapped views: the root at index 0 and the include at index 1.
	 */
	private static final BindingSupport.ViewBindingCache sBindingCache;
	private long mDirtyFlags;
	private final ConstraintLayout mRootLayout;
	
	public InspectionSerdyFormParams(final DataBindingComponent bindingComponent, final View view) {
		// mapBindings fills an array of two views that the private constructor reads by index.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, InspectionSerdyFormParams.sBindingCache, null));
	}
	
	private InspectionSerdyFormParams(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
		// The included binding at index 1 becomes mObservable in the superclass.
		super(bindingComponent, view, (ObservableHolder)array[1]);
		// All bits are set while construction is in progress.
		this.mDirtyFlags = -1L;
		this.bindListener(this.mObservable);
		(this.mRootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
		// Tags the view with this binding so the binding can be found from the view.
		view.setTag(2131362330, (Object)this);
		synchronized (this) {
			// Forces a full rebind. The pending bindings are then executed at once, so the first
			// pass runs during construction.
			this.mDirtyFlags = 2L;
		}
		this.mObservable.invalidateAll();
		this.executePendingBindings();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		this.mObservable.invalidateAll();
		this.executePendingBindings();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Work is pending if this binding has dirty bits or the included binding has pending
			// work of its own.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.mObservable.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void setLifecycleOwner(final LifecycleSource obj) {
		super.setLifecycleOwner(obj);
		this.mObservable.setLifecycleOwner(obj);
	}
	
	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		// Field id 0 is the included holder. Changes from any other id are ignored.
		switch (n) {
			default: {
				return false;
			}
			case 0: {
				final ObservableHolder observableHolder = (ObservableHolder)o;
				return this.handleChange(n2);
			}
		}
	}
	
	private boolean handleChange(final int n) {
		switch (n) {
			default: {
				return false;
			}
			case 0: {
				synchronized (this) {
					// Marks the include as changed. Returning true tells the caller a rebind is
					// needed.
					this.mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// The flags are cleared under the lock before the work runs, so a change that arrives
			// during the work sets fresh bits instead of being lost.
			this.mDirtyFlags = 0L;
		}
		this.registerListener(this.mObservable);
		this.mObservable.executePendingBindings();
	}
	
	static {
		sBindingCache = new BindingSupport.ViewBindingCache(2);
		// the included list card layout sits at view index 1
		InspectionSerdyFormParams.sBindingCache.includes[0] = new String[] { "inspections_list_card" };
		InspectionSerdyFormParams.sBindingCache.viewIds[0] = new int[] { 1 };
		InspectionSerdyFormParams.sBindingCache.layouts[0] = new int[] { 2131558624 };
	}
}
