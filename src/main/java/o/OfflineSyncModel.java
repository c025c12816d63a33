/*
 * Data-binding implementation for a layout whose root is a ConstraintLayout that includes one
 * pmtask_list_card binding. A dirtyFlags bitmask records pending work. Invalidating sets it to
 * 0x10 and forwards the invalidation to the included binding. read() takes and clears the flags
 * under the lock, attaches the root click listener when bit 0x10 is set, and then runs the
 * included binding. Pending-work checks report true if either this binding or the included one has
 * work.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class OfflineSyncModel extends getOrdering implements getReadingId.IconCompatParcelizer {
	private static final ViewDataBinding.IncludedLayouts DATA_BINDINGS;

	static {
		// Sized for two bound views: the root at index 0 and the included card at index 1.
		DATA_BINDINGS = new ViewDataBinding.IncludedLayouts(2);
		final String[] _includes = {"pmtask_list_card"};
		final int[] _included = {1};
		final int[] _layouts = {2131558730};
		// Slot 0 (the root) records one include: name "pmtask_list_card" at binding index 1, using
		// the constant in _layouts.
		DATA_BINDINGS.RemoteActionCompatParcelizer[0] = _includes;
		DATA_BINDINGS.IconCompatParcelizer[0] = _included;
		DATA_BINDINGS.read[0] = _layouts;
	}

	private final android.view.View.OnClickListener clickListener;
	/**
	 * Starts with every bit set; the constructor replaces this with 16 before the first pass.
	 */
	private long dirtyFlags = -1;
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public OfflineSyncModel(final DataBindingComponent bindingComponent, final android.view.View root) {
		// Rh_ maps the root's views into a two-element array laid out by DATA_BINDINGS, which the
		// private constructor casts by index.
		this(bindingComponent, root, Rh_(bindingComponent, root, 2, DATA_BINDINGS, null));
	}

	private OfflineSyncModel(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
		super(bindingComponent, root, (AbstractItemBinding) bindings[1]);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// This clears the plain tag. The binding itself is stored under the separate dataBinding
		// key two lines below.
		this.root.setTag((Object) null);
		read(MediaBrowserCompatSearchResultReceiver);
		root.setTag(com.branedex.prism1.phoenix.core.R.id.dataBinding, this);
		// Built with this object, which implements getReadingId.IconCompatParcelizer, and source
		// id 1.
		clickListener = new getReadingId(this, 1);
		synchronized (this) {
			// 16 is bit 0x10, which read() checks before attaching the click listener, so the
			// first pass installs it.
			dirtyFlags = 16;
		}
		// The included binding is invalidated first, then the base
		// MediaBrowserCompatItemReceiver() is called.
		MediaBrowserCompatSearchResultReceiver.MediaBrowserCompatSearchResultReceiver();
		MediaBrowserCompatItemReceiver();
	}

	/**
	 * Resets the flags to exactly 16, for example 17 becomes 16, then follows the same order as
	 * the constructor.
	 */
	@Override public final void MediaBrowserCompatSearchResultReceiver() {
		synchronized (this) {
			dirtyFlags = 16;
		}
		MediaBrowserCompatSearchResultReceiver.MediaBrowserCompatSearchResultReceiver();
		MediaBrowserCompatItemReceiver();
	}

	/**
	 * The lock is released before the included binding is asked, so the two checks never hold both
	 * locks at once.
	 */
	@Override public final boolean MediaBrowserCompatMediaItem() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (MediaBrowserCompatSearchResultReceiver.MediaBrowserCompatMediaItem()) {
			return true;
		}
		return false;
	}

	/**
	 * The owner goes to both this binding and the included one, so both observe the same
	 * lifecycle.
	 */
	@Override public final void RemoteActionCompatParcelizer(final LifecycleOwner lifecycleOwner) {
		super.RemoteActionCompatParcelizer(lifecycleOwner);
		MediaBrowserCompatSearchResultReceiver.RemoteActionCompatParcelizer(lifecycleOwner);
	}

	/**
	 * Only index 0 is handled; any other index returns false, meaning the change is not recorded.
	 */
	@Override public final boolean write(final int index, final Object object, final int variableId) {
		switch(index) {
			case 0 :
				return IconCompatParcelizer(variableId);
			default:
		}
		return false;
	}

	/**
	 * For variable 0 this sets bit 1, so flags of 16 become 17; other ids return false and leave
	 * the flags unchanged.
	 */
	private boolean IconCompatParcelizer(final int variableId) {
		switch (variableId) {
			case 0:
				synchronized (this) {
					dirtyFlags = dirtyFlags | 1;
				}
				return true;
			default:
		}
		return false;
	}

	@Override public final void read() {
		long dirtyFlags = 0;
		// Copying and zeroing under the lock means flags set during this pass are kept for the
		// next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer position = null;
		accessprocessWoToAssignees assignees = null;
		com.branedex.kmm.core.interfaces.data.PMTask task = null;
		task = MediaDescriptionCompat;
		assignees = MediaMetadataCompat;
		position = MediaBrowserCompatItemReceiver;
		// For example, flags of 17 attach the listener, but flags of 1 do not.
		if ((dirtyFlags & 0x10L) != 0) {
			this.root.setOnClickListener(clickListener);
		}
		// The included card is bound after this root's own changes.
		RemoteActionCompatParcelizer(MediaBrowserCompatSearchResultReceiver);
	}

	@Override public final void IconCompatParcelizer(final int sourceId, final android.view.View callbackId) {
		final Integer position = MediaBrowserCompatItemReceiver;
		final accessprocessWoToAssignees assignees = MediaMetadataCompat;
		final com.branedex.kmm.core.interfaces.data.PMTask task = MediaDescriptionCompat;
	}
}
