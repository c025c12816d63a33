/*
 * Binds the views of a detail-page layout and one included top-bar layout. A static table maps
 * view ids to slots in a 15-slot array. The public constructor fills that array from the view
 * tree, and the private one passes the slots to the superclass, wrapping three sub-layouts in
 * their own bindings. A dirty-flag field, guarded by this object's lock, tracks pending work.
 * Invalidation, pending checks, lifecycle owner and binding execution are all forwarded to the
 * included top-bar binding.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.tabs.TabLayout;

public final class DetailPageBindingImpl extends DetailPageBinding
{
    /**
     * The slot count of 15 must match the count passed to mapObject, or slot indexes read in the
     * constructor would be out of range.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final ConstraintLayout topBarLayout;
    
    static {
        // Only slot 1 holds an include: the layout named top_bar_layout, stored at slot 5, which
        // the superclass receives as the top-bar binding.
        DetailPageBindingImpl.INCLUDES.layouts[1] = new String[] { "top_bar_layout" };
        DetailPageBindingImpl.INCLUDES.indexes[1] = new int[] { 5 };
        DetailPageBindingImpl.INCLUDES.layoutIds[1] = new int[] { 2131558776 };
        (VIEW_IDS = new SparseIntArray()).put(2131363258, 2);
        DetailPageBindingImpl.VIEW_IDS.put(2131362924, 3);
        DetailPageBindingImpl.VIEW_IDS.put(2131362580, 4);
        DetailPageBindingImpl.VIEW_IDS.put(2131363332, 6);
        DetailPageBindingImpl.VIEW_IDS.put(2131363420, 7);
        DetailPageBindingImpl.VIEW_IDS.put(2131362925, 8);
        DetailPageBindingImpl.VIEW_IDS.put(2131362288, 9);
        DetailPageBindingImpl.VIEW_IDS.put(2131362922, 10);
        DetailPageBindingImpl.VIEW_IDS.put(2131363421, 11);
        DetailPageBindingImpl.VIEW_IDS.put(2131363583, 12);
        DetailPageBindingImpl.VIEW_IDS.put(2131361878, 13);
        DetailPageBindingImpl.VIEW_IDS.put(2131362397, 14);
    }
    
    public DetailPageBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapObject(bindingComponent, view, 15, DetailPageBindingImpl.INCLUDES, DetailPageBindingImpl.VIEW_IDS));
    }
    
    private DetailPageBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 2, 3 and 4 are wrapped by their own bind helpers; a null slot yields a null
        // binding instead of failing.
        super(bindingComponent, view, (ViewPager2)array[13], (ConstraintLayout)array[9], (DilatingDotsProgressBar)array[14], (array[4] != null) ? PanelBinding.bind((View)array[4]) : null, (WebView)array[10], bindInfoRows(array[3]), (TextView)array[8], (array[2] != null) ? ExtraPanelBinding.bind((View)array[2]) : null, (NestedScrollView)array[6], (ConstraintLayout)array[0], (View)array[7], (View)array[11], (TabLayout)array[12], (TopBarLayoutBinding)array[5]);
        this.dirtyFlags = -1L;
        this.topBarLayout = (ConstraintLayout)array[1];
        this.topBarLayout.setTag((Object)null);
        this.containerLayout.setTag((Object)null);
        // Registering the top bar as a contained binding routes its changes to onFieldChange with
        // local field id 0.
        this.setContainedBinding(this.topBar);
        // Tagging the root with this instance lets later lookups on the same view return this
        // binding.
        view.setTag(2131362330, (Object)this);
        synchronized (this) {
            // Value 2 is the full-rebind bit; the top bar is invalidated as well, so both rebind
            // on the next pass.
            this.dirtyFlags = 2L;
        }
        this.topBar.invalidateAll();
        this.requestRebind();
    }
    
    // Binds the included rows layout; a missing child view is reported by its resource name.
    private static InfoRowsBinding bindInfoRows(final Object object) {
        if (object == null) {
            return null;
        }
        final View root = (View)object;
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, if the second text view is absent, id is the second lookup's id when
        // control reaches the throw.
        int id = 2131362020;
        final TextView firstText = (TextView)ViewLookup.findChildViewById(root, 2131362020);
        if (firstText != null) {
            id = 2131362077;
            final TextView secondText = (TextView)ViewLookup.findChildViewById(root, 2131362077);
            if (secondText != null) {
                id = 2131362332;
                final TextView thirdText = (TextView)ViewLookup.findChildViewById(root, 2131362332);
                if (thirdText != null) {
                    id = 2131362601;
                    final TextView fourthText = (TextView)ViewLookup.findChildViewById(root, 2131362601);
                    if (fourthText != null) {
                        final ConstraintLayout rootLayout = (ConstraintLayout)root;
                        id = 2131363674;
                        final TextView fifthText = (TextView)ViewLookup.findChildViewById(root, 2131363674);
                        if (fifthText != null) {
                            // The root layout is passed twice, as the binding root and as a named
                            // layout field.
                            return new InfoRowsBinding(rootLayout, firstText, secondText, thirdText, fourthText, rootLayout, fifthText);
                        }
                    }
                }
            }
        }
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.topBar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are clear is the top bar asked.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.topBar.hasPendingBindings();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleHost lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        this.topBar.setLifecycleOwner(lifecycleHost);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0, the top bar, is observed; any other id is ignored and reports no change.
        if (n != 0) {
            return false;
        }
        final TopBarLayoutBinding topBarLayoutBinding = (TopBarLayoutBinding)o;
        return this.setDirtyFlag(n2);
    }
    
    private boolean setDirtyFlag(final int fieldId) {
        // Only property 0 of the top bar sets bit 1; returning true tells the caller a rebind is
        // due.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before work runs, so a change arriving during
            // execution sets them again and prompts another pass.
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(this.topBar);
    }
}
