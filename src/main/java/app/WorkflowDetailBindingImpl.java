/*
 * Turns setter calls into view updates. Each setter stores its value, sets one bit in dirtyFlags
 * under the object lock, reports a property change and requests a rebind. executeBindings later
 * snapshots and clears the flags and applies the values whose mask bits are set, with 0x80
 * standing for a full refresh. Clicks on the action button go through an OnClickBridge back to
 * invoke, which runs the current handler.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkflowDetailBindingImpl extends WorkflowDetailBinding implements OnClickBridge.Callback
{
    /**
     * Wraps this object as the click callback. It is created once in the constructor and attached
     * to the button only on a full refresh.
     */
    private final Function0 clickCallback;
    // Bit 0x80 invalidates every binding
    private long dirtyFlags;
    private final ConstraintLayout mainLayout;
    
    public WorkflowDetailBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects four views from the inflated tree into an array: index 0 is the
        // root layout, 1 the button, 2 the title and 3 the progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    private WorkflowDetailBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (Button)array[1], (DilatingDotsProgressBar)array[3], (TextView)array[2]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        (this.mainLayout = (ConstraintLayout)array[0]).setTag(null);
        view.setTag(2131362330, this);
        this.clickCallback = new OnClickBridge(this);
        synchronized (this) {
            // Leaves only the full-refresh bit set, so the first executeBindings applies every
            // value, including the click listener.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter racing with this pass
            // re-marks its bit, and the next pass picks it up instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final float textSize = this.textSize;
        final boolean running = this.running;
        final Drawable background = this.background;
        final ActionHandler handler = this.handler;
        final int textColor = this.textColor;
        final String description = this.description;
        final boolean enabled = this.enabled;
        // Each mask pairs one setter bit with 0x80. For example, 0x84 fires after setBackground
        // sets 0x4 or after a full refresh. The click listener depends on 0x80 alone.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            BindingAdapters.setOnClick(this.actionButton, this.clickCallback);
        }
        if ((dirtyFlags & 0x84L) != 0x0L) {
            this.actionButton.setBackground(background);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xA0L) != 0x0L) {
            // Content descriptions are set only on API level 4 or higher. The title text is set on
            // every level.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.actionButton.setContentDescription(description);
                this.progressBar.setContentDescription(description);
                this.titleView.setContentDescription(description);
            }
            TextBindings.setText(this.titleView, description);
        }
        if ((dirtyFlags & 0x82L) != 0x0L) {
            BindingAdapters.setRunning(this.progressBar, running);
        }
        if ((dirtyFlags & 0x90L) != 0x0L) {
            this.titleView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x81L) != 0x0L) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken as raw pixels.
            this.titleView.setTextSize(0, textSize);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public Unit invoke() {
        // Reads the handler at click time, so a handler set after binding is used without a
        // rebind. A null handler makes the click do nothing.
        final ActionHandler handler = this.handler;
        if (handler != null) {
            handler.run();
        }
        return null;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }
    
    @Override
    public void setBackground(final Drawable background) {
        this.background = background;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // The integer is the bindable property id passed to listeners registered on this binding.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public void setDescription(final String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void setHandler(final ActionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler is stored and flagged, but no mask in executeBindings tests 0x8. invoke
            // reads the field directly at click time.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }
    
    @Override
    public void setRunning(final boolean running) {
        this.running = running;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }
    
    @Override
    public void setTextColor(final int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    @Override
    public void setTextSize(final float textSize) {
        this.textSize = textSize;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }
}
