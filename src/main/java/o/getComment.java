/*
 * Data-binding class that shows a Message's subject in a TextView. setMessage and the rebind
 * method set bits in mDirtyFlags under the object's lock, then call inherited request methods.
 * read() later takes and clears those bits in one synchronized step and touches the view only when
 * one of the two low bits was set. The constructor resolves three bound views from the root and
 * marks a full rebind, so the first read() writes the text even before any message is assigned.
 */
package o;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.kmm.core.interfaces.data.Message;

public final  class getComment extends WorkflowInstanceEntity  {
	@Override
	public final void read() {
		long dirtyFlags;
		// Copying and zeroing the flags under one lock means a bit set by a concurrent setMessage
		// is either handled in this pass or stays set for the next one.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final Message message = this.message;
		// bit 0: message changed, bit 1: full rebind requested
		final long messageDirty = dirtyFlags & 3L;
		// Example: after the constructor the flags are 2, so 2 & 3 is nonzero and, with no message
		// yet, the text is set to null. Once the flags are cleared, a second read() changes
		// nothing.
		final String subject = messageDirty != 0 && message != null ? message.getSubject() : null;
		if (messageDirty != 0) {
			TextViewBindingAdapter.setText(subjectText, subject);
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		// The single id-mapped view gets binding slot 2, which the private constructor casts to
		// ImageView.
		getComment.sViewsWithIds.put(2131363647,2);
	}

	/**
	 * Reports whether any update is pending, reading under the same lock the writers use.
	 */
	@Override
	public final boolean MediaBrowserCompatMediaItem() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	/**
	 * No observed field is tracked, so a field-change callback always reports that nothing
	 * changed.
	 */
	@Override
	public final boolean write(final int localFieldId,final Object object,final int fieldId){
		return false;
	}
	/**
	 * The message is stored before bit 0 is set, so when read() sees the bit the new message is
	 * already in place.
	 */
	@Override
	public final void setMessage(final Message subject) {
		this.message = subject;
		synchronized(this) {
			this.mDirtyFlags|=1;
		}
		MediaBrowserCompatCustomActionResultReceiver(61);
		super.MediaBrowserCompatItemReceiver();
	}

	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	public getComment(final DataBindingComponent bindingComponent,final View root) {
		// The count 3 passed to Rh_ matches binding slots 0 to 2, which the private constructor
		// reads.
		this(bindingComponent,root,Rh_(bindingComponent,root,3,null,getComment.sViewsWithIds));
	}

	private getComment(final DataBindingComponent bindingComponent,final View root,final Object[] bindings) {
		super(bindingComponent,root,(TextView)bindings[1],(ImageView)bindings[2],(ConstraintLayout)bindings[0]);
		this.mDirtyFlags=-1;subjectText.setTag(null);
		rootLayout.setTag(null);
		// Stores this binding on the root view under a keyed tag, so it can be retrieved with
		// getTag using the same key.
		root.setTag(2131362330,this);
		synchronized(this) {
			// Replaces the -1 written above; only bit 1 remains, which requests a full rebind on
			// the first read().
			this.mDirtyFlags=0x2;
		}
		MediaBrowserCompatItemReceiver();
	}

	/**
	 * Forces a full rebind by resetting the flags to bit 1 alone and dropping any pending bit 0.
	 * read() treats both bits the same, since either passes the & 3 test.
	 */
	public final void MediaBrowserCompatSearchResultReceiver() {
		synchronized(this) {
			this.mDirtyFlags=0x2;
		}
		MediaBrowserCompatItemReceiver();
	}

}
