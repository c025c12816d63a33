/*
 * Binds a screen layout to an AddLaborUserCaseImplinvoke1 view model through the Android data
 * binding framework. The constructor collects 28 views via mapBindings and the id-to-slot table,
 * passes them to the superclass and creates three click listeners. Dirty bits in mDirtyFlags
 * record pending work, which executeBindings consumes. Clicks return through IconCompatParcelizer,
 * which routes each listener id to a different view-model member, so clicks do nothing until a
 * view model is set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ImpersonationBindingImpl extends getImpersonationFlag implements getReadingId.IconCompatParcelizer {
    /**
     * Each listener is a getReadingId carrying an id of 1, 2 or 3 that IconCompatParcelizer
     * switches on; they are created once and reused on every rebind.
     */
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; -1 sets every bit until the
     * constructor narrows it to 2. Every access happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Maps layout view ids to slots in the array mapBindings fills; slots 0 to 3 have no entry
     * here yet are still read in the constructor.
     */
    private static final SparseIntArray sIdToIndex = new SparseIntArray();
    static {
        sIdToIndex.put(2131362995, 4);
        sIdToIndex.put(2131363691, 5);
        sIdToIndex.put(2131361898, 6);
        sIdToIndex.put(2131362544, 7);
        sIdToIndex.put(2131361968, 8);
        sIdToIndex.put(2131361967, 9);
        sIdToIndex.put(2131361975, 10);
        sIdToIndex.put(2131361977, 11);
        sIdToIndex.put(2131361964, 12);
        sIdToIndex.put(2131361969, 13);
        sIdToIndex.put(2131361976, 14);
        sIdToIndex.put(2131361971, 15);
        sIdToIndex.put(2131361974, 16);
        sIdToIndex.put(2131361970, 17);
        sIdToIndex.put(2131361978, 18);
        sIdToIndex.put(2131361965, 19);
        sIdToIndex.put(2131362465, 20);
        sIdToIndex.put(2131363369, 21);
        sIdToIndex.put(2131361984, 22);
        sIdToIndex.put(2131363407, 23);
        sIdToIndex.put(2131363416, 24);
        sIdToIndex.put(2131363253, 25);
        sIdToIndex.put(2131362312, 26);
        sIdToIndex.put(2131362397, 27);
    }

    public ImpersonationBindingImpl(DataBindingComponent bindings, View root) {
        // 28 is one more than the highest slot (27) in sIdToIndex, so every mapped slot fits.
        this(bindings, root, mapBindings(bindings, root, 28, null, sIdToIndex));
    }

    private ImpersonationBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, (TextView) bindingComponents[6],
                (TextView) bindingComponents[12],
                (TextView) bindingComponents[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[9],
                (LinearLayout) bindingComponents[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[13],
                (DilatingDotsProgressBar) bindingComponents[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[15],
                (TextView) bindingComponents[2],
                (TextView) bindingComponents[16],
                (TextView) bindingComponents[10],
                (TextView) bindingComponents[14],
                (View) bindingComponents[11],
                (View) bindingComponents[18],
                (TextView) bindingComponents[22],
                (RelativeLayout) bindingComponents[26],
                (DilatingDotsProgressBar) bindingComponents[27],
                (TextInputLayout) bindingComponents[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[7],
                (ImageView) bindingComponents[1],
                (NestedScrollView) bindingComponents[4],
                (RecyclerView) bindingComponents[25],
                (Button) bindingComponents[3],
                (TextInputEditText) bindingComponents[21],
                (TextView) bindingComponents[23],
                (View) bindingComponents[24],
                (LinearLayout) bindingComponents[5]);
        // Clears the tags on the three views that receive click listeners and on the coordinator
        // layout taken from slot 0.
        MediaMetadataCompat.setTag((Object) null);
        MediaSessionCompatToken.setTag((Object) null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingComponents[0];
        this.coordinatorLayout.setTag((Object) null);
        BackEventCompat.setTag((Object) null);
        // Stores this binding on the root view under that tag key so it can be fetched back from
        // the view.
        root.setTag(2131362330, this);
        this.callback2 = new getReadingId(this, 2);
        this.callback3 = new getReadingId(this, 3);
        this.callback1 = new getReadingId(this, 1);
        // Setting bit 2 before requesting a rebind makes the first executeBindings attach the
        // click listeners.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every field, so no observable change ever triggers a rebind through this
     * path.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Stores the view model, raises bit 1, then calls
     * MediaBrowserCompatCustomActionResultReceiver(2) and requests a rebind; clicks read
     * mViewModel at click time, so a replacement takes effect without reattaching listeners.
     */
    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(AddLaborUserCaseImplinvoke1 variable) {
        this.mViewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        MediaBrowserCompatCustomActionResultReceiver(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        AddLaborUserCaseImplinvoke1 viewModel;
        // Reading and clearing under one lock means a change made while bindings run sets a fresh
        // bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.mViewModel;
        // Listeners are attached only on bit 2; setting just the view model (bit 1) does nothing
        // here.
        if ((j & 2) != 0) {
            this.MediaMetadataCompat.setOnClickListener(this.callback2);
            this.MediaSessionCompatToken.setOnClickListener(this.callback1);
            this.BackEventCompat.setOnClickListener(this.callback3);
        }
    }

    /**
     * Id 1 writes true to the view model's write member, 2 passes true to
     * MediaMetadataCompat.IconCompatParcelizer, 3 writes true to IconCompatParcelizer; other ids
     * or a null view model do nothing.
     */
    @Override
    public final void IconCompatParcelizer(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AddLaborUserCaseImplinvoke1 addLaborUserCaseImpl0 = this.mViewModel;
                    if (addLaborUserCaseImpl0 != null) {
                        addLaborUserCaseImpl0.IconCompatParcelizer.write(true);
                        return;
                    }
                    return;
                }
                return;
            }
            AddLaborUserCaseImplinvoke1 addLaborUserCaseImpl02 = this.mViewModel;
            if (addLaborUserCaseImpl02 != null) {
                addLaborUserCaseImpl02.MediaMetadataCompat.IconCompatParcelizer(true);
                return;
            }
            return;
        }
        AddLaborUserCaseImplinvoke1 addLaborUserCaseImpl03 = this.mViewModel;
        if (addLaborUserCaseImpl03 != null) {
            addLaborUserCaseImpl03.write.write(true);
        }
    }
}
