/*
 * Binds a details layout. A static table maps view ids to slots in the array that mapBindings
 * fills, and the constructor passes those slots, cast to their view types, to DetailsBinding, with
 * slot 1 turned into a DetailsHeaderBinding. dirtyFlags records a pending rebind: the constructor
 * and invalidateAll set it to 1 and request a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailsBindingImpl extends DetailsBinding {
    /**
     * Maps each layout view id to its index in the 13-slot array filled by mapBindings; slot 0,
     * the root layout, has no entry here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(2131363579, 1);
        VIEW_IDS.put(2131362577, 2);
        VIEW_IDS.put(2131362578, 3);
        VIEW_IDS.put(2131362579, 4);
        VIEW_IDS.put(2131363702, 5);
        VIEW_IDS.put(2131363296, 6);
        VIEW_IDS.put(2131363297, 7);
        VIEW_IDS.put(2131363298, 8);
        VIEW_IDS.put(2131363084, 9);
        VIEW_IDS.put(2131363221, 10);
        VIEW_IDS.put(2131363219, 11);
        VIEW_IDS.put(2131363218, 12);
    }

    public DetailsBindingImpl(DataBindingComponent component, View view) {
        // Thirteen slots hold index 0 for the root plus the twelve ids in VIEW_IDS.
        this(component, view, mapBindings(component, view, 13, null, VIEW_IDS));
    }

    private DetailsBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {
        // Argument order must match the indices in VIEW_IDS: for example slot 2 becomes the first
        // ConstraintLayout argument, and slot 1, the header, goes through bindHeader.
        super(component, view, (ConstraintLayout) boundViews[2], (TextView) boundViews[3], (TextView) boundViews[4], (TextView) boundViews[9], (TextView) boundViews[12], (TextView) boundViews[11], (TextView) boundViews[10], (TextView) boundViews[6], (TextView) boundViews[7], (TextView) boundViews[8], bindHeader(boundViews[1]), (ConstraintLayout) boundViews[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a keyed tag on the root view.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Binds the included header layout, failing when one of its required views is missing.
    private static DetailsHeaderBinding bindHeader(Object header) {
        if (header == null) {
            return null;
        }
        View headerView = (View) header;
        // missingId always holds the id of the lookup that just failed, so the exception names the
        // first missing view; a missing second text leaves it at the last id.
        int missingId = 2131362486;
        ImageView headerImage = (ImageView) ViewLookup.findChildViewById(headerView, 2131362486);
        if (headerImage != null) {
            missingId = 2131363225;
            TextView firstText = (TextView) ViewLookup.findChildViewById(headerView, 2131363225);
            if (firstText != null) {
                TextView secondText = (TextView) ViewLookup.findChildViewById(headerView, 2131363307);
                if (secondText != null) {
                    return new DetailsHeaderBinding((ConstraintLayout) headerView, headerImage, firstText,
                            secondText);
                }
                missingId = 2131363307;
            }
        }
        String resourceName = headerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the constructor's 1, counts as pending until
            // executeBindings resets it to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty flag; no values are written to views here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
