/*
 * Data binding for a layout whose root is a ScrollView holding a ConstraintLayout with two
 * included layouts, top and bottom. Pending work is tracked as bits in dirtyFlags under this
 * object's lock. Invalidation, lifecycle owner and binding execution are forwarded to both
 * included bindings, and a change event from either one sets its own bit so a rebind follows.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ScrollView;

public final class SingleQuestionBindingImpl extends SingleQuestionBinding {
    /**
     * Places the top and bottom layouts inside binding slot 1, the ConstraintLayout, at binding
     * indexes 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bit 1 marks a top layout change, bit 2 a bottom layout change and 8 is set by invalidateAll;
     * the constructor's invalidateAll call replaces the initial all-bits value.
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includes;
        includes.layouts[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
        includes.indexes[1] = new int[]{2, 3};
        includes.layoutIds[1] = new int[]{2131558762, 2131558761};
    }

    public SingleQuestionBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills a four-slot array: 0 is the ScrollView root, 1 the ConstraintLayout, 2
        // the top binding and 3 the bottom binding.
        this(component, view, mapBindings(component, view, 4, INCLUDES, null));
    }

    private SingleQuestionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SingleQuestionBottomLayoutBinding) bindings[3], (ScrollView) bindings[0], (SingleQuestionTopLayoutBinding) bindings[2]);
        // Links the included binding to this one as its container.
        setContainedBinding(bottomLayout);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        // The tags were needed only while mapBindings located the views, so they are cleared.
        constraintLayout.setTag(null);
        scrollView.setTag(null);
        setContainedBinding(topLayout);
        // Stores this binding on the root view so it can be found from the view later.
        view.setTag(2131362330, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The included bindings are invalidated too, so they rebind along with this one before
        // requestRebind schedules the work.
        topLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set or if either included binding has pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleHost lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        topLayout.setLifecycleOwner(lifecycleHost);
        bottomLayout.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the top binding and 1 the bottom; any other id reports no change.
        if (localFieldId == 0) {
            SingleQuestionTopLayoutBinding topLayoutBinding = (SingleQuestionTopLayoutBinding) object;
            return onChangeTopLayout(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        SingleQuestionBottomLayoutBinding bottomLayoutBinding = (SingleQuestionBottomLayoutBinding) object;
        return onChangeBottomLayout(fieldId);
    }

    private boolean onChangeTopLayout(int fieldId) {
        // Only field id 0 marks bit 1, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLayout(int fieldId) {
        // Same rule as the top layout, marking bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so changes raised during their
            // execution set fresh bits; this binding sets no view values itself.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
    }
}
