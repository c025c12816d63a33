/*
 * Binds a two-field form layout to a FormViewModel: each field's text flows from the view model's
 * FormValue objects into two TextInputEditText views, edits flow back through two inverse
 * listeners, and two action views forward clicks to the view model. Bits in mDirtyFlags record
 * what changed (0x1 second text, 0x2 first text, 0x4 view model, 0x8 full refresh). Setters and
 * observers set bits and request a rebind, and executeBindings later reads and clears them under
 * the same lock. Click and text listeners are attached only during a full refresh, which the
 * constructor schedules.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class FormBindingImpl extends FormBinding implements ClickCallback.Listener {
  
  
  /**
   * mapBindings fills an array of 23 view slots from the root, placing views listed in
   * sViewsWithIds by their id, and the array goes to the private constructor.
   */
  public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23,
        null, sViewsWithIds));
  }
  private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the base class in its parameter order; slot 6 is an included layout, wrapped
    // with IncludedLayoutBinding.bind only when present, so that included binding may be null.
    super(bindingComponent, root, 
            (LinearLayout) bindings[19]
            
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[21]
            , (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (ProgressBar) bindings[22]
            , bindings[6] != null ? IncludedLayoutBinding.bind((View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[4]
            );
    this.containerView.setTag(null);
    this.firstInput.setTag(null);
    this.secondActionView.setTag(null);
    this.secondInput.setTag(null);
    this.extraView.setTag(null);
    this.firstActionView.setTag(null);
    root.setTag(2131362330, this);
    // Ids 1 and 2 are what onCallbackClick receives to tell which action view was tapped;
    // executeBindings decides which view gets which listener.
    mOnClickListener1 = new ClickCallback(this, 1);
    mOnClickListener2 = new ClickCallback(this, 2);
    synchronized(this) {
      // Only the full-refresh bit is set, which replaces the field's initial -1; since 0x8 lies
      // inside both 0xd and 0xe, the first pass reads both texts and also attaches every listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slots 6 through 22 are
        // filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363264, 6);
        sViewsWithIds.put(2131362438, 7);
        sViewsWithIds.put(2131362440, 8);
        sViewsWithIds.put(2131362853, 9);
        sViewsWithIds.put(2131362852, 10);
        sViewsWithIds.put(2131362854, 11);
        sViewsWithIds.put(2131363110, 12);
        sViewsWithIds.put(2131363115, 13);
        sViewsWithIds.put(2131363112, 14);
        sViewsWithIds.put(2131363111, 15);
        sViewsWithIds.put(2131363113, 16);
        sViewsWithIds.put(2131362397, 17);
        sViewsWithIds.put(2131363447, 18);
        sViewsWithIds.put(2131361844, 19);
        sViewsWithIds.put(2131363014, 20);
        sViewsWithIds.put(2131362313, 21);
        sViewsWithIds.put(2131363173, 22);
    }
    // listeners
    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener2;
    // state field
    // mDirtyFlags
    private long mDirtyFlags = -1L;
    // getters, setters and methods
    @Override
    public final void invalidateAll() {
    	synchronized(this) {
            // Replaces rather than ORs the flags: 0x8 alone enters every branch of
            // executeBindings, so no earlier bit needs keeping.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        
    }

    @Override
    public final boolean hasPendingBindings() {
    	synchronized(this) {
                // Any set bit, including one set from a value change in onFieldChange, counts as
                // pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public final void setViewModel(FormViewModel vm) {
    	// The field is written outside the lock; executeBindings and the listeners copy it once
    	// into a local so each pass works with a single view model.
    	this.viewModel = vm;
    	synchronized(this) {
    	    // 0x4 lies in both 0xd and 0xe, so both texts are re-read and re-registered, but the
    	    // 0x8 branch is skipped and listeners stay as they were.
    	    mDirtyFlags |= 0x4L;
    	}
    	notifyPropertyChanged(39);
    	super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the second text, 1 for the first; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondText(((FormValue) object), fieldId);
            case 1 :
                return onChangeFirstText(((FormValue) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSecondText(FormValue secondText, int fieldId) {
        // Only fieldId 0 marks the second text dirty; any other field id is ignored and reported
        // as no change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFirstText(FormValue firstText, int fieldId) {
        // Sets 0x2, which only the 0xe mask covers, so a later pass rewrites just the first field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change arriving while binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondTextValue = null;
        ObservableValue secondText = null;
        String firstTextValue = null;
        ObservableValue firstText = null;
        // Read once so every branch below sees the same view model even if setViewModel runs
        // meanwhile.
        FormViewModel viewModelCopy = viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is 0x8|0x4|0x1: a full refresh, a new view model or a second-text change
			// re-reads the second text.
			if ((dirtyFlags & 0xdL) != 0) {
							if (viewModelCopy != null) {
								// read viewModel.getSecondText()
								secondText = viewModelCopy.getSecondText();
							}
							// Registers slot 0 with the current value holder, or with null when
							// the view model or its getter gave none, so later changes of that
							// holder arrive in onFieldChange as local id 0.
							updateLiveDataRegistration(0, secondText);



							if (secondText != null) {
								// read viewModel.getSecondText().getValue()
								secondTextValue = (String) secondText.getValue();
							}
						}
			// 0xe is 0x8|0x4|0x2, the same rule for the first text, which is registered in slot 1.
			if ((dirtyFlags & 0xeL) != 0) {
							if (viewModelCopy != null) {
								// read viewModel.getFirstText()
								firstText = viewModelCopy.getFirstText();
							}
							updateLiveDataRegistration(1, firstText);



							if (firstText != null) {
								// read viewModel.getFirstText().getValue()
								firstTextValue = (String) firstText.getValue();
							}
						}
        }
        // Text is pushed only when its own mask matched, so a lone 0x1 change leaves firstInput
        // untouched; a null value is still passed on to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.firstInput, firstTextValue);
        }
        // Listeners are attached only on a full refresh; clicks use the two ClickCallback ids and
        // text edits the two inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 belongs with firstInput and mCallback2 with secondInput; crossing them
            // would store each field's text in the other field's value.
            TextBindingAdapter.setTextChangeListener(this.firstInput, mCallback1);
            this.secondActionView.setOnClickListener(mOnClickListener2);
            TextBindingAdapter.setTextChangeListener(this.secondInput, mCallback2);
            this.firstActionView.setOnClickListener(mOnClickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.secondInput, secondTextValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // sourceId is the ClickCallback id: 1 comes from firstActionView, 2 from secondActionView;
        // other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                FormViewModel viewModelCopy = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelCopy) != (null);
                // With no view model set the click is dropped.
                if (viewModelJavaLangObjectNull) {


                    FormViewModel.dispatch(new Object[]{viewModelCopy}, -158983323, 158983323,
                            System.identityHashCode(viewModelCopy));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FormViewModel viewModelCopy = viewModel;



                viewModelJavaLangObjectNull = (viewModelCopy) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCopy.onSecondAction();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseListener mCallback1 = new InverseListener() {
        // Copies firstInput's current text into the view model's first value; nothing is written
        // when the view model or that value is null.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getFirstText().getValue()
            //         is viewModel.getFirstText().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = firstInput.getText().toString();
            // localize variables for thread safety
            // viewModel
            FormViewModel viewModelCopy = viewModel;
            // viewModel.getFirstText()
            FormValue<String> viewModelFirstText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstText() != null
            boolean viewModelFirstTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelCopy) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstText = viewModelCopy.getFirstText();

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {




                    viewModelFirstText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mCallback1 for secondInput and the view model's second value, with the same null
     * checks.
     */
    private InverseListener mCallback2 = new InverseListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getSecondText().getValue()
            //         is viewModel.getSecondText().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = secondInput.getText().toString();
            // localize variables for thread safety
            // viewModel.getSecondText() != null
            boolean viewModelSecondTextJavaLangObjectNull = false;
            // viewModel.getSecondText()
            FormValue<String> viewModelSecondText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModelCopy = viewModel;



            viewModelJavaLangObjectNull = (viewModelCopy) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSecondText = viewModelCopy.getSecondText();

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {




                    viewModelSecondText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
