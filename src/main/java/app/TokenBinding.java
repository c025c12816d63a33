/*
 * A data-binding class for a layout with no bindable variables. It locates fourteen views once,
 * hands them to the superclass and tracks only whether a rebind is pending. A dirty-flag field,
 * guarded by the instance lock, is set by the constructor and invalidateAll, cleared by read and
 * checked by hasPendingBindings.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TokenBinding extends TokenManagerImpl {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. The constructor narrows it to the single pending bit before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;

        views.put(2131363673, 1);
        views.put(2131362040, 2);
        views.put(2131362632, 3);
        views.put(2131362392, 4);
        views.put(2131362387, 5);
        views.put(2131363368, 6);
        views.put(2131363380, 7);
        views.put(2131362382, 8);
        views.put(2131362947, 9);
        views.put(2131362383, 10);
        views.put(2131362017, 11);
        views.put(2131362216, 12);
        views.put(2131362214, 13);
    }

    public TokenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array; slots 1 to 13 follow the id-to-index pairs in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TokenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[11],
                (ImageView) bindings[2], (AppCompatButton) bindings[13],
                (ConstraintLayout) bindings[12], (View) bindings[8], (View) bindings[5], (View) bindings[10],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[9], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[6], (EditText) bindings[7], (ConstraintLayout) bindings[1]);
        // Clears any tag on the outer layout, then stores this binding on the root view under a
        // keyed tag.
        this.rootLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // The pending bit is set under the lock before requestRebind, so hasPendingBindings
            // reports true until read runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean write(int localFieldId, Object variable, int fieldId) {
        // There are no variables to set, so every id is declined with false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
