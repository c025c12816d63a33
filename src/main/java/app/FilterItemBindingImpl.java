/*
 * Binds a filter row's text, checked state and click handler to its layout. Each setter stores its
 * value, sets one dirty bit (1 text, 2 checked, 4 listener), notifies the property and requests a
 * rebind. executeBindings later takes and clears all bits under the lock and updates only what
 * changed. Bit 8 means a full bind and is set by the constructor and invalidateAll. The icon's
 * click listener is a ClickCallback built on this object, and _internalCallbackOnClick forwards a
 * click to the current listener.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FilterItemBindingImpl extends FilterItemBinding implements ClickCallback.Listener {
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor narrows it to the full-bind bit 8.
     */
    private long dirtyFlags = -1;

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views; the casts take index 0 as the root layout, 1 as the
        // icon and 2 as the label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.actionIcon.setTag((Object) null);
        this.label.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // data binding tag of the root view
        view.setTag(2131362330, this);
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setChecked(boolean z) {
        this.checked = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setListener(ItemClickHandler handler) {
        this.listener = handler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing the bits under one lock means a setter running during the update
        // marks bits for the next pass instead of losing them.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        boolean z2 = this.checked;
        ItemClickHandler handler = this.listener;
        // Mask 10 covers the checked bit 2 and the full-bind bit 8. For example, setChecked(true)
        // gives flags 2, which hides the icon, and false shows it.
        long j4 = j & 10;
        boolean z = j4 != 0 ? !z2 : false;
        if (j4 != 0) {
            ViewBindingAdapters.setVisible(this.actionIcon, z);
        }
        // Only a full bind installs the click listener; setListener needs no reinstall because the
        // click path reads listener when the click happens.
        if ((j & 8) != 0) {
            this.actionIcon.setOnClickListener(this.clickListener);
        }
        // Mask 9 is the text bit 1 plus the full-bind bit 8.
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The listener is read when the click happens, so the latest setListener value is used;
        // with no listener the click is dropped.
        ItemClickHandler handler = this.listener;
        if (handler != null) {
            handler.onClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, so no field change triggers a rebind from here.
        return false;
    }
}
