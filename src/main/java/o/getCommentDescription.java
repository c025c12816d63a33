/*
 * Data-binding class for a layout of seven id-mapped views plus a ConstraintLayout root. The
 * constructor resolves eight binding slots, passes slots 1 to 7 to the superclass with their view
 * types and keeps slot 0 as the root. Rebinds set bit 0 of mDirtyFlags under the object's lock.
 * read() only clears the flags, so no view is updated from data here and the pending state only
 * serves MediaBrowserCompatMediaItem's report.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final  class getCommentDescription extends getDefaultCommentResponseId  {
	@Override
	public final void read() {
		synchronized(this) {
			this.mDirtyFlags = 0;
		}
	}

	static {
		// Each id maps to the binding slot the private constructor casts it from; for example,
		// slot 7 becomes the RecyclerView and slot 2 the EditText.
		sViewsWithIds = new SparseIntArray();
		getCommentDescription.sViewsWithIds.put(2131363368,1);
		getCommentDescription.sViewsWithIds.put(2131363766,2);
		getCommentDescription.sViewsWithIds.put(2131362212,3);
		getCommentDescription.sViewsWithIds.put(2131362382,4);
		getCommentDescription.sViewsWithIds.put(2131363757,5);
		getCommentDescription.sViewsWithIds.put(2131362388,6);
		getCommentDescription.sViewsWithIds.put(2131363397,7);
	}

	@Override
	public final boolean MediaBrowserCompatMediaItem() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	/**
	 * No observed field is tracked, so field-change callbacks always report no change.
	 */
	@Override
	public final boolean write(final int localFieldId,final Object object,final int fieldId){
		return false;
	}

	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	public getCommentDescription(final DataBindingComponent bindingComponent,final View root) {
		// Eight slots: index 0 for the root plus the seven mapped views.
		this(bindingComponent,root,Rh_(bindingComponent,root,8,null,getCommentDescription.sViewsWithIds));
	}

	private getCommentDescription(final DataBindingComponent bindingComponent,final View root,final Object[] bindings) {
		// Argument order differs from slot order: slot 3 (ImageButton) comes first and slot 2
		// (EditText) last. Any change here must keep each cast paired with the right superclass
		// parameter.
		super(bindingComponent,root,(ImageButton)bindings[3],(View)bindings[4],(View)bindings[6],(LinearLayout)bindings[1],(RecyclerView)bindings[7],(TextView)bindings[5],(EditText)bindings[2]);
		this.mDirtyFlags=-1;mRoot=(ConstraintLayout)bindings[0];
		mRoot.setTag(null);
		root.setTag(2131362330,this);
		synchronized(this) {
			// Replaces the -1 written above; bit 0 alone marks the pending rebind until read()
			// clears it.
			this.mDirtyFlags=0x1;
		}
		MediaBrowserCompatItemReceiver();
	}

	public final void MediaBrowserCompatSearchResultReceiver() {
		synchronized(this) {
			this.mDirtyFlags=0x1;
		}
		MediaBrowserCompatItemReceiver();
	}

	private final ConstraintLayout mRoot;

}
