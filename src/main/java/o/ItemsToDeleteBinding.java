/*
 * Data-binding class for a layout with seven bound views: a text view, five action views and a
 * root layout. It also has dozens of id-only views that are handed to the superclass. The
 * constructor looks up every view, tags some of them, creates five numbered click listeners and
 * marks all bindings dirty. executeBindings then sets the text and attaches those listeners once.
 * A click comes back through onBindingClick, which sets one of the current activity's event values
 * to TRUE. The dirty-flag word is shared under the instance lock by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branedex.prism1.R;
import com.github.rishabh876.carouselview.CarouselView;

/**
 * Implements the click-listener callback so that each BindingClickListener created here can route
 * its click back into onBindingClick.
 */
public final class ItemsToDeleteBinding extends AbstractItemsToDeleteBinding implements BindingClickListener.Listener {
    // View ids without binding expressions, mapped to their index in the bound views array
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._iv_back, 7);
        sViewsWithIds.put(R.id.topSeparator, 8);
        sViewsWithIds.put(R.id.ivOptionsTaskDetail, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.others, 11);
        sViewsWithIds.put(R.id._ivUnlocked, 12);
        sViewsWithIds.put(R.id.image_upload_retry_tv, 13);
        sViewsWithIds.put(R.id.imgRetry, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.graph_layout, 16);
        sViewsWithIds.put(R.id.graph, 17);
        sViewsWithIds.put(R.id.graph_tv, 18);
        sViewsWithIds.put(R.id._clButtons, 19);
        sViewsWithIds.put(R.id._bFavorite, 20);
        sViewsWithIds.put(R.id.bThanks, 21);
        sViewsWithIds.put(R.id.reviewConstraintLayout, 22);
        sViewsWithIds.put(R.id._ivReview, 23);
        sViewsWithIds.put(R.id.df, 24);
        sViewsWithIds.put(R.id.cl, 25);
        sViewsWithIds.put(R.id.checkedRelativeLayout, 26);
        sViewsWithIds.put(R.id.buttonPanelLayout, 27);
        sViewsWithIds.put(R.id.duplicateButtonLayout, 28);
        sViewsWithIds.put(R.id.discardContainer, 29);
        sViewsWithIds.put(R.id.discardItemCheckTasks, 30);
        sViewsWithIds.put(R.id.bottomNav, 31);
        sViewsWithIds.put(R.id.bottomNenSubText, 32);
        sViewsWithIds.put(R.id._bottomNavReceiver, 33);
        sViewsWithIds.put(R.id.services, 34);
        sViewsWithIds.put(R.id.messages, 35);
        sViewsWithIds.put(R.id.notifications, 36);
        sViewsWithIds.put(R.id.dashboard, 37);
        sViewsWithIds.put(R.id.dashboard_content, 38);
        sViewsWithIds.put(R.id.bPm, 39);
        sViewsWithIds.put(R.id.technicalDataInsert, 40);
        sViewsWithIds.put(R.id.linesListLoading, 41);
        sViewsWithIds.put(R.id.simpleTextDashboard, 42);
        sViewsWithIds.put(R.id.bApartments, 43);
        sViewsWithIds.put(R.id.createTechnicalDataV2, 44);
        sViewsWithIds.put(R.id.btnOpenAddMarkup, 45);
    }

    /**
     * Each callback wraps this binding with the id that onBindingClick switches on: 1 through 5.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Bit value 1 marks a changed activity, and bit value 2 marks a full rebind. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    public ItemsToDeleteBinding(DataBindingComponent companion, View view) {
        // Allocates 46 slots, one more than the highest index (45) in the id map, so every mapped
        // view fits in the array.
        this(companion, view, mapBindings(companion, view, 46, null, sViewsWithIds));
    }

    private ItemsToDeleteBinding(DataBindingComponent companion, View view, Object[] objArr) {
        // Casts each array slot to the view type the superclass expects. The slot order must stay
        // in step with the id map and the layout, or a cast fails at construction.
        super(companion, view, (Button) objArr[3], (TextView) objArr[1], (TextView) objArr[34], (de.hdodenhof.circleimageview.CircleImageView) objArr[35], (androidx.constraintlayout.widget.ConstraintLayout) objArr[7], (ImageView) objArr[40], (View) objArr[42], (ImageView) objArr[14], (CarouselView) objArr[12], (Button) objArr[45], (TextView) objArr[27], (TextView) objArr[24], (androidx.cardview.widget.CardView) objArr[16], (TextView) objArr[18], (TextView) objArr[29], (TextView) objArr[28], (androidx.constraintlayout.widget.ConstraintLayout) objArr[43], (androidx.constraintlayout.widget.ConstraintLayout) objArr[41], (TextView) objArr[25], (androidx.constraintlayout.widget.ConstraintLayout) objArr[10], (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) objArr[11], (TextView) objArr[13], (TextView) objArr[21], (androidx.constraintlayout.widget.ConstraintLayout) objArr[44], (TextView) objArr[19], (TextView) objArr[20], (Button) objArr[36], (androidx.core.widget.NestedScrollView) objArr[8], (TextView) objArr[22], (androidx.viewpager2.widget.ViewPager2) objArr[38], (com.google.android.material.tabs.TabLayout) objArr[37], (androidx.constraintlayout.widget.ConstraintLayout) objArr[30], (HorizontalScrollView) objArr[39], (Button) objArr[2], (Button) objArr[4], (androidx.constraintlayout.widget.ConstraintLayout) objArr[9], (androidx.constraintlayout.widget.ConstraintLayout) objArr[0], (Button) objArr[5], (TextView) objArr[26], (TextView) objArr[6], (Button) objArr[15], (ProgressBar) objArr[31], (TextView) objArr[33], (ImageView) objArr[17], (ImageView) objArr[32], (TextView) objArr[23]);
        this.mDirtyFlags = -1L;
        // Some action views get a tag read from a string resource, while the text view, the root
        // and the remaining action views have their tags cleared.
        this.secondaryActionView.setTag(this.secondaryActionView.getResources().getString(2131951720));
        this.formattedTextView.setTag(null);
        this.primaryActionView.setTag(null);
        this.labeledPrimaryActionView.setTag(this.labeledPrimaryActionView.getResources().getString(2131952759));
        this.rootLayout.setTag(null);
        this.tertiaryActionView.setTag(this.tertiaryActionView.getResources().getString(2131952828));
        this.quaternaryActionView.setTag(null);
        // Stores this binding on the root view under the data-binding key, so it can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback5 = new BindingClickListener(this, 5);
        // Sets the full-rebind bit under the lock before requesting a rebind, so the first
        // executeBindings attaches the listeners and the text.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to the full-rebind bit alone, which makes the next pass redo everything
        // done at construction.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // word to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setActivity(AddMarkupLocationUseCase addMarkupLocationUseCase) {
        // The field is written before the flag is set. onBindingClick reads this field at click
        // time, so a new activity takes effect for clicks without the listeners being reattached.
        this.activity = addMarkupLocationUseCase;
        synchronized (this) {
            // Example: flags 0 become 1 and hasPendingBindings turns true. The next
            // executeBindings takes j = 1, finds (2 & 1) = 0 and skips the listener block, and
            // then leaves the flags at 0.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copies and clears the flags in one locked step. A flag set by another thread during
        // binding therefore schedules a later pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddMarkupLocationUseCase addMarkupLocationUseCase = this.activity;
        // Only the full-rebind bit drives this block, so the text and listeners are set at
        // construction and after invalidateAll, not after setActivity.
        if ((2 & j) != 0) {
            this.secondaryActionView.setOnClickListener(this.mCallback2);
            TextView textView = this.formattedTextView;
            // The text comes from a format string resource that is filled through String.format
            // before it reaches the text adapter.
            String string = textView.getResources().getString(2131951722);
            textView.getResources();
            TextBindingAdapters.setText(textView, String.format(string, ""));
            this.primaryActionView.setOnClickListener(this.mCallback1);
            this.labeledPrimaryActionView.setOnClickListener(this.mCallback3);
            this.tertiaryActionView.setOnClickListener(this.mCallback4);
            this.quaternaryActionView.setOnClickListener(this.mCallback5);
        }
    }

    // Forwards a click on the view with the given callback id to the matching event of the activity
    @Override
    public final void onBindingClick(int i, View view) {
        // A click with an id outside 1 to 5 falls through every branch and does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            // Each branch re-reads the activity and skips the event when none has
                            // been set, so a click before setActivity is ignored.
                            AddMarkupLocationUseCase addMarkupLocationUseCase = this.activity;
                            if (addMarkupLocationUseCase != null) {
                                addMarkupLocationUseCase.quaternaryActionEvent.setValue(Boolean.TRUE);
                            }
                        }
                    } else {
                        AddMarkupLocationUseCase addMarkupLocationUseCase2 = this.activity;
                        if (addMarkupLocationUseCase2 != null) {
                            addMarkupLocationUseCase2.tertiaryActionEvent.setValue(Boolean.TRUE);
                        }
                    }
                } else {
                    AddMarkupLocationUseCase addMarkupLocationUseCase3 = this.activity;
                    if (addMarkupLocationUseCase3 != null) {
                        addMarkupLocationUseCase3.primaryActionEvent.setValue(Boolean.TRUE);
                    }
                }
            } else {
                AddMarkupLocationUseCase addMarkupLocationUseCase4 = this.activity;
                if (addMarkupLocationUseCase4 != null) {
                    addMarkupLocationUseCase4.secondaryActionEvent.setValue(Boolean.TRUE);
                }
            }
        } else {
            AddMarkupLocationUseCase addMarkupLocationUseCase5 = this.activity;
            if (addMarkupLocationUseCase5 != null) {
                addMarkupLocationUseCase5.primaryActionEvent.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
