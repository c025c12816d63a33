/*
 * Binds a form layout to three holders (an ImpersonationViewModel with text fields and Boolean
 * flags, a ProfileState and a ContactState), pushing their values into text views and pulling
 * edited text back into the view model. Setters and field-change callbacks OR bits into a shared
 * dirty set under the object lock. executeBindings takes and clears that set, then re-registers
 * and reads only the holders whose bits are set, and writes the matching views. Eight
 * ClickListener instances route clicks to onClick by number, and each number flips one Boolean on
 * a holder. Listeners are wired onto views only in a pass with bit 0x800, which the constructor
 * and invalidateAll request.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.customui.CustomSwitch;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;

/**
 * Implements ClickListener.Callback so that each ClickListener built in the constructor calls back
 * into onClick with its own number, from 1 to 8.
 */
public final class ImpersonationBinding extends ImpersonationBindingBase implements ClickListener.Callback
  {
    // Maps layout view ids to their index in the bindings array.
    private static final SparseIntArray viewIdToIndex;
    /**
     * Text-change listeners that copy a view's current text into a view-model field; each does
     * nothing when the view model or its field is null. Two pairs share a field: emailEdit and
     * emailPreview both write email, and passwordEdit and passwordConfirmEdit both write password.
     */
    private InverseBindingListener emailInverse;
    private InverseBindingListener emailPreviewInverse;
    private InverseBindingListener fullNameInverse;
    private InverseBindingListener notesInverse;
    private InverseBindingListener passwordConfirmInverse;
    private InverseBindingListener passwordInverse;
    private InverseBindingListener phoneInverse;
    private InverseBindingListener reasonInverse;
    /**
     * Root view, taken from index 0 of the mapped view array.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Wrapper for the view at index 15; when that slot of the array is null, this field stays
     * null.
     */
    private final ViewWrapper progressIndicator;
    /**
     * Click listeners created with numbers 1 to 8; onClick uses that number to pick which flag to
     * set, so renumbering one means changing the matching case in onClick too.
     */
    private final View.OnClickListener loadingListener;
    private final View.OnClickListener busyListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener switchListener;
    private final View.OnClickListener visibleListener;
    private final View.OnClickListener profileListener;
    private final View.OnClickListener contactListener;
    // Bit set of pending changes; 0x800 marks every binding as dirty.
    private long dirtyFlags;
    
    /**
     * Takes the views already collected by mapBindings; array positions are fixed, so moving a
     * view in the layout means updating both the index used here and viewIdToIndex.
     */
    private ImpersonationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
      // Passes the views to the base class in the order of its constructor parameters; each cast
      // must match the view's real type or construction fails with ClassCastException.
      super(bindingComponent, root, (TextView)objects[50], (EditText)objects[8], (TextView)objects[18], (ConstraintLayout)objects[20], (ConstraintLayout)objects[24], (DilatingDotsProgressBar)objects[28], (LinearLayout)objects[19], (ConstraintLayout)objects[27], (TextView)objects[3], (TextView)objects[4], (TextView)objects[21], (TextView)objects[25], (CircleImageView)objects[22], (CircleImageView)objects[26], (View)objects[80], (ConstraintLayout)objects[78], (TextView)objects[77], (ConstraintLayout)objects[76], (DilatingDotsProgressBar)objects[79], (TextView)objects[12], (TextView)objects[55], (TextView)objects[56], (EditText)objects[9], (TextView)objects[54], (CustomSwitch)objects[52], (ConstraintLayout)objects[75], (View)objects[86], (ConstraintLayout)objects[48], (ConstraintLayout)objects[53], (ConstraintLayout)objects[11], (ConstraintLayout)objects[83], (TextView)objects[82], (ConstraintLayout)objects[81], (DilatingDotsProgressBar)objects[84], (TextView)objects[13], (View)objects[85], (RelativeLayout)objects[87], (TextView)objects[59], (LinearLayout)objects[60], (ImageView)objects[2], (TextView)objects[74], (TextView)objects[51], (TextView)objects[49], (ImageView)objects[33], (ImageView)objects[41], (TextView)objects[72], (TextView)objects[71], (View)objects[73], (ConstraintLayout)objects[40], (ConstraintLayout)objects[31], (ConstraintLayout)objects[35], (DilatingDotsProgressBar)objects[38], (TextView)objects[42], (LinearLayout)objects[30], (ConstraintLayout)objects[37], (TextView)objects[5], (TextView)objects[6], (TextView)objects[32], (TextView)objects[36], (View)objects[34], (View)objects[39], (ConstraintLayout)objects[57], (TextView)objects[64], (EditText)objects[10], (TextView)objects[58], (View)objects[63], (NestedScrollView)objects[16], (ConstraintLayout)objects[70], (TextView)objects[69], (TextView)objects[67], (TextView)objects[66], (TextView)objects[65], (View)objects[68], (View)objects[23], (View)objects[29], (Button)objects[14], (ShimmerFrameLayout)objects[1], (CustomSwitch)objects[43], (TextView)objects[47], (TextView)objects[46], (EditText)objects[7], (ConstraintLayout)objects[44], (ConstraintLayout)objects[45], (TextView)objects[62], (TextView)objects[61], (LinearLayout)objects[17]);
      // Every bit is set here and then replaced by 0x800 below, before the first rebind is
      // requested.
      this.dirtyFlags = -1L;
      // Writes typed email text into viewModel.email; the view model is read at call time, so this
      // listener, attached once, keeps writing to whichever model setViewModel installed last.
      this.emailInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.emailEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> email = viewModel.email;
            if (email != null) {
              email.set(textString);
            }
          }
        }
      };
      // Targets the same field as emailInverse, so editing the preview changes email, and on the
      // next pass with bit 0x8 both emailEdit and emailPreview show the new text.
      this.emailPreviewInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.emailPreview.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> email = viewModel.email;
            if (email != null) {
              email.set(textString);
            }
          }
        }
      };
      this.fullNameInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.fullNameEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> fullName = viewModel.fullName;
            if (fullName != null) {
              fullName.set(textString);
            }
          }
        }
      };
      this.notesInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.notesEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> notes = viewModel.notes;
            if (notes != null) {
              notes.set(textString);
            }
          }
        }
      };
      this.passwordInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.passwordEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> password = viewModel.password;
            if (password != null) {
              password.set(textString);
            }
          }
        }
      };
      // Writes into viewModel.password rather than a field of its own, so both password views end
      // up showing whichever one was edited last.
      this.passwordConfirmInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.passwordConfirmEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> password = viewModel.password;
            if (password != null) {
              password.set(textString);
            }
          }
        }
      };
      this.phoneInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.phoneEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> phone = viewModel.phone;
            if (phone != null) {
              phone.set(textString);
            }
          }
        }
      };
      this.reasonInverse = new InverseBindingListener() {
        @Override
        public final void onChange() {
          final String textString = ImpersonationBinding.this.reasonEdit.getText().toString();
          final ImpersonationViewModel viewModel = ImpersonationBinding.this.viewModel;
          if (viewModel != null) {
            final WritableValue<String> reason = viewModel.reason;
            if (reason != null) {
              reason.set(textString);
            }
          }
        }
      };
      // Clears the tags of the bound views after they have been taken from the array.
      this.fullNameEdit.setTag(null);
      this.emailEdit.setTag(null);
      this.emailPreview.setTag(null);
      this.profileLabelText.setTag(null);
      this.phoneEdit.setTag(null);
      this.switchView.setTag(null);
      this.contactText.setTag(null);
      this.submitButton.setTag(null);
      this.passwordEdit.setTag(null);
      this.passwordConfirmEdit.setTag(null);
      this.notesEdit.setTag(null);
      // Index 0 of the mapped array is the root CoordinatorLayout.
      this.rootLayout = (CoordinatorLayout)objects[0];
      this.rootLayout.setTag(null);
      this.progressIndicator = ((objects[15] != null) ? ViewWrapper.wrap((View)objects[15]) : null);
      this.cancelButton.setTag(null);
      this.contentLayout.setTag(null);
      this.reasonEdit.setTag(null);
      // Stores this binding on the root view under a fixed tag key, so getTag with the same key on
      // the root returns it.
      root.setTag(2131362330, this);
      // These numbers must match the cases in onClick: 1 submitButton, 2 fullNameEdit, 3
      // phoneEdit, 4 notesEdit, 5 switchView, 6 profileLabelText, 7 contactText and 8
      // cancelButton, as attached in executeBindings.
      this.busyListener = new ClickListener(this, 2);
      this.switchListener = new ClickListener(this, 5);
      this.visibleListener = new ClickListener(this, 3);
      this.contactListener = new ClickListener(this, 7);
      this.profileListener = new ClickListener(this, 6);
      this.submitListener = new ClickListener(this, 1);
      this.cancelListener = new ClickListener(this, 8);
      this.loadingListener = new ClickListener(this, 4);
      // Only bit 0x800 is set. Every mask in executeBindings includes 0x800, so the first pass
      // reads every holder and also attaches all listeners.
      synchronized (this) {
        this.dirtyFlags = 2048L;
      }
      // The rebind is requested only after all listeners exist and the bits have been narrowed.
      this.requestRebind();
    }
    
    public ImpersonationBinding(final DataBindingComponent dataBindingComponent, final View view) {
      // 88 is the size of the view array, covering indices 0 to 87; viewIdToIndex supplies the
      // position for each view found by id.
      this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 88, null, ImpersonationBinding.viewIdToIndex));
    }
    
    /**
     * Runs one rebinding pass: takes and clears the dirty bits, recomputes only the values whose
     * masks overlap those bits, then writes only those views.
     */
    @Override
    public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags in one locked step means a change that arrives while views
      // are being updated sets fresh bits, which the next pass sees instead of losing them.
      synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
      // Holders are read once into locals, so a setter called during the pass cannot change which
      // object this pass reads from.
      final ProfileState profileState = this.profileState;
      final ImpersonationViewModel viewModel = this.viewModel;
      final ContactState contactState = this.contactState;
      // The mask covers bits 0x20 (label changed), 0x100 (setProfileState) and 0x800. For example,
      // setProfileState sets 0x100; 0x100 & 0x920 = 0x100, so the label is re-read and
      // profileLabelText is rewritten.
      final long profileDirty = dirtyFlags & 0x920L;
      String profileLabel;
      if (profileDirty != 0L) {
        ObservableValue<Pair<String, String>> label;
        if (profileState != null) {
          label = profileState.label;
        }
        else {
          label = null;
        }
        // Registers the label under local id 5, so its changes come back through onFieldChange
        // case 5; null is passed when there is no profile state.
        ObservableBindings.updateObservable(this, 5, label);
        final Pair<String, String> labelValue;
        if (label != null) {
          labelValue = label.getValue();
        }
        else {
          labelValue = null;
        }
        // Only the pair's second element is shown. A null holder, observable or pair leaves the
        // label null, and that null is what setText receives.
        if (labelValue != null) {
          profileLabel = labelValue.getSecond();
        }
        else {
          profileLabel = null;
        }
      }
      else {
        profileLabel = null;
      }
      String phoneText;
      String notesText;
      String passwordText;
      String reasonText;
      String emailText;
      String fullNameText;
      // 0xADB is the union of the six view-model masks below, so any view-model field bit,
      // setViewModel (0x200) or 0x800 enters this block. For example, a lone contact bit 0x4 gives
      // 0x4 & 0xADB = 0, and all six strings stay null.
      if ((dirtyFlags & 0xADBL) != 0L) {
        // Each field mask is the field's own bit plus 0x200 and 0x800. A new view model therefore
        // re-reads every field, while a change to one field re-reads only that field; here bit 0x1
        // is notes.
        if ((dirtyFlags & 0xA01L) != 0x0L) {
          BindableField notes;
          if (viewModel != null) {
            notes = viewModel.notes;
          }
          else {
            notes = null;
          }
          // Local id 0 ties notes changes back to onFieldChange case 0, which sets bit 0x1. This
          // method uses ids 0 to 7, one per observed value, and no id is used twice.
          this.updateRegistration(0, notes);
          if (notes != null) {
            notesText = (String)notes.get();
          }
          else {
            notesText = null;
          }
        }
        else {
          notesText = null;
        }
        if ((dirtyFlags & 0xA02L) != 0x0L) {
          BindableField password;
          if (viewModel != null) {
            password = viewModel.password;
          }
          else {
            password = null;
          }
          this.updateRegistration(1, password);
          if (password != null) {
            passwordText = (String)password.get();
          }
          else {
            passwordText = null;
          }
        }
        else {
          passwordText = null;
        }
        // Bit 0x8 with local id 3; this single email value feeds both emailEdit and emailPreview
        // below.
        if ((dirtyFlags & 0xA08L) != 0x0L) {
          BindableField email;
          if (viewModel != null) {
            email = viewModel.email;
          }
          else {
            email = null;
          }
          this.updateRegistration(3, email);
          if (email != null) {
            emailText = (String)email.get();
          }
          else {
            emailText = null;
          }
        }
        else {
          emailText = null;
        }
        if ((dirtyFlags & 0xA10L) != 0x0L) {
          BindableField fullName;
          if (viewModel != null) {
            fullName = viewModel.fullName;
          }
          else {
            fullName = null;
          }
          this.updateRegistration(4, fullName);
          if (fullName != null) {
            fullNameText = (String)fullName.get();
          }
          else {
            fullNameText = null;
          }
        }
        else {
          fullNameText = null;
        }
        if ((dirtyFlags & 0xA40L) != 0x0L) {
          BindableField reason;
          if (viewModel != null) {
            reason = viewModel.reason;
          }
          else {
            reason = null;
          }
          this.updateRegistration(6, reason);
          if (reason != null) {
            reasonText = (String)reason.get();
          }
          else {
            reasonText = null;
          }
        }
        else {
          reasonText = null;
        }
        if ((dirtyFlags & 0xA80L) != 0x0L) {
          BindableField phone;
          if (viewModel != null) {
            phone = viewModel.phone;
          }
          else {
            phone = null;
          }
          this.updateRegistration(7, phone);
          if (phone != null) {
            phoneText = (String)phone.get();
          }
          else {
            phoneText = null;
          }
        }
        else {
          phoneText = null;
        }
      }
      else {
        phoneText = null;
        notesText = null;
        passwordText = null;
        reasonText = null;
        emailText = null;
        fullNameText = null;
      }
      // The mask covers bits 0x4 (summary changed), 0x400 (setContactState) and 0x800.
      final long contactDirty = dirtyFlags & 0xC04L;
      String contactSummary;
      if (contactDirty != 0L) {
        ObservableValue<Pair<String, String>> summary;
        if (contactState != null) {
          summary = contactState.summary;
        }
        else {
          summary = null;
        }
        // Local id 2 routes summary changes to onFieldChange case 2, which sets bit 0x4.
        ObservableBindings.updateObservable(this, 2, summary);
        final Pair<String, String> summaryValue;
        if (summary != null) {
          summaryValue = summary.getValue();
        }
        else {
          summaryValue = null;
        }
        if (summaryValue != null) {
          contactSummary = summaryValue.getSecond();
        }
        else {
          contactSummary = null;
        }
      }
      else {
        contactSummary = null;
      }
      // Only passes carrying 0x800, set by the constructor and invalidateAll, attach listeners.
      // fullNameEdit, phoneEdit and notesEdit each get both a click listener and a text listener.
      if ((dirtyFlags & 0x800L) != 0x0L) {
        this.fullNameEdit.setOnClickListener(this.busyListener);
        TextViewBindingAdapter.setInverseListener(this.fullNameEdit, this.fullNameInverse);
        TextViewBindingAdapter.setInverseListener(this.emailEdit, this.emailInverse);
        TextViewBindingAdapter.setInverseListener(this.emailPreview, this.emailPreviewInverse);
        this.profileLabelText.setOnClickListener(this.profileListener);
        this.phoneEdit.setOnClickListener(this.visibleListener);
        TextViewBindingAdapter.setInverseListener(this.phoneEdit, this.phoneInverse);
        this.switchView.setOnClickListener(this.switchListener);
        this.contactText.setOnClickListener(this.contactListener);
        this.submitButton.setOnClickListener(this.submitListener);
        TextViewBindingAdapter.setInverseListener(this.passwordEdit, this.passwordInverse);
        TextViewBindingAdapter.setInverseListener(this.passwordConfirmEdit, this.passwordConfirmInverse);
        this.notesEdit.setOnClickListener(this.loadingListener);
        TextViewBindingAdapter.setInverseListener(this.notesEdit, this.notesInverse);
        this.cancelButton.setOnClickListener(this.cancelListener);
        TextViewBindingAdapter.setInverseListener(this.reasonEdit, this.reasonInverse);
      }
      // Writes happen only after every value is computed, and each write uses the same mask as its
      // read, so a view is touched only when its source may have changed.
      if ((dirtyFlags & 0xA10L) != 0x0L) {
        TextViewBindingAdapter.setText(this.fullNameEdit, fullNameText);
      }
      if ((dirtyFlags & 0xA08L) != 0x0L) {
        TextViewBindingAdapter.setText(this.emailEdit, emailText);
        TextViewBindingAdapter.setText(this.emailPreview, emailText);
      }
      if (profileDirty != 0L) {
        TextViewBindingAdapter.setText(this.profileLabelText, profileLabel);
      }
      if ((dirtyFlags & 0xA80L) != 0x0L) {
        TextViewBindingAdapter.setText(this.phoneEdit, phoneText);
      }
      if (contactDirty != 0L) {
        TextViewBindingAdapter.setText(this.contactText, contactSummary);
      }
      // For example, typing in passwordConfirmEdit sets password. Once that change reaches
      // onFieldChange case 1, bit 0x2 is set, 0x2 & 0xA02 is nonzero, and both password views
      // receive the same text.
      if ((dirtyFlags & 0xA02L) != 0x0L) {
        TextViewBindingAdapter.setText(this.passwordEdit, passwordText);
        TextViewBindingAdapter.setText(this.passwordConfirmEdit, passwordText);
      }
      if ((dirtyFlags & 0xA01L) != 0x0L) {
        TextViewBindingAdapter.setText(this.notesEdit, notesText);
      }
      if ((dirtyFlags & 0xA40L) != 0x0L) {
        TextViewBindingAdapter.setText(this.reasonEdit, reasonText);
      }
    }
    
    /**
     * Returns true whenever any dirty bit is set, including bits set by the setters before
     * executeBindings has run.
     */
    @Override
    public final boolean hasPendingBindings() {
      synchronized (this) {
        if (this.dirtyFlags != 0L) {
          return true;
        }
        return false;
      }
    }
    
    /**
     * Replaces the bits with just 0x800 instead of OR-ing them in. That bit alone still overlaps
     * every mask, so the next pass re-reads everything and re-attaches all listeners.
     */
    @Override
    public final void invalidateAll() {
      synchronized (this) {
        this.dirtyFlags = 2048L;
      }
      this.requestRebind();
    }
    
    /**
     * Maps the local id given to updateRegistration or updateObservable back to that value's
     * handler; ids outside 0 to 7 return false. A wrong object type fails at the cast with
     * ClassCastException.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      switch (localFieldId) {
        default: {
          return false;
        }
        case 5: {
          final ObservableValue observableValue = (ObservableValue)object;
          return this.onChangeProfileStateLabel(fieldId);
        }
        case 3: {
          final WritableValue writableValue = (WritableValue)object;
          return this.onChangeViewModelEmail(fieldId);
        }
        case 4: {
          final WritableValue writableValue = (WritableValue)object;
          return this.onChangeViewModelFullName(fieldId);
        }
        case 6: {
          final WritableValue writableValue = (WritableValue)object;
          return this.onChangeViewModelReason(fieldId);
        }
        case 7: {
          final WritableValue writableValue = (WritableValue)object;
          return this.onChangeViewModelPhone(fieldId);
        }
        case 0: {
          final WritableValue writableValue = (WritableValue)object;
          return this.onChangeViewModelNotes(fieldId);
        }
        case 2: {
          final ObservableValue observableValue = (ObservableValue)object;
          return this.onChangeContactStateSummary(fieldId);
        }
        case 1: {
          final WritableValue writableValue = (WritableValue)object;
          return this.onChangeViewModelPassword(fieldId);
        }
      }
    }
    
    /**
     * Only fieldId 0 marks the value dirty and returns true; any other fieldId returns false and
     * leaves the flags alone. The other handlers follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelNotes(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 1L;
        }
        return true;
      }
      return false;
    }
    
    private boolean onChangeViewModelPassword(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 2L;
        }
        return true;
      }
      return false;
    }
    
    private boolean onChangeContactStateSummary(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 4L;
        }
        return true;
      }
      return false;
    }
    
    private boolean onChangeViewModelEmail(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 8L;
        }
        return true;
      }
      return false;
    }
    
    private boolean onChangeViewModelFullName(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }
    
    /**
     * Sets 0x20, which falls inside the profile mask 0x920 but outside the view-model and contact
     * masks, so only profileLabelText is rewritten.
     */
    private boolean onChangeProfileStateLabel(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x20L;
        }
        return true;
      }
      return false;
    }
    
    private boolean onChangeViewModelReason(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x40L;
        }
        return true;
      }
      return false;
    }
    
    private boolean onChangeViewModelPhone(final int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x80L;
        }
        return true;
      }
      return false;
    }
    
    /**
     * n is the number given to the ClickListener in the constructor. Each case sets one Boolean to
     * TRUE and returns; a null holder falls through to break with no effect, and any other number
     * returns at once.
     */
    @Override
    public final void onClick(final int n, final View view) {
      switch (n) {
        default: {
          return;
        }
        // Number 7 comes from contactText. Flags on ContactState and ProfileState are set with
        // setValue, while most view-model flags use set.
        case 7: {
          final ContactState contactState = this.contactState;
          if (contactState != null) {
            contactState.isSelected.setValue(Boolean.TRUE);
            return;
          }
          break;
        }
        case 6: {
          final ProfileState profileState = this.profileState;
          if (profileState != null) {
            profileState.isEnabled.setValue(Boolean.TRUE);
            return;
          }
          break;
        }
        // Number 2 is attached to fullNameEdit, so a click on that text field sets isBusy.
        case 2: {
          final ImpersonationViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.isBusy.set(Boolean.TRUE);
            return;
          }
          break;
        }
        // Number 1 comes from submitButton.
        case 1: {
          final ImpersonationViewModel viewModel2 = this.viewModel;
          if (viewModel2 != null) {
            viewModel2.canSubmit.set(Boolean.TRUE);
            return;
          }
          break;
        }
        case 4: {
          final ImpersonationViewModel viewModel3 = this.viewModel;
          if (viewModel3 != null) {
            viewModel3.isLoading.set(Boolean.TRUE);
            return;
          }
          break;
        }
        // Number 8 comes from cancelButton and sets isDirty.
        case 8: {
          final ImpersonationViewModel viewModel4 = this.viewModel;
          if (viewModel4 != null) {
            viewModel4.isDirty.set(Boolean.TRUE);
            return;
          }
          break;
        }
        // Number 5 comes from switchView and calls setValue on isChecked rather than set.
        case 5: {
          final ImpersonationViewModel viewModel5 = this.viewModel;
          if (viewModel5 != null) {
            viewModel5.isChecked.setValue(Boolean.TRUE);
            return;
          }
          break;
        }
        case 3: {
          final ImpersonationViewModel viewModel6 = this.viewModel;
          if (viewModel6 != null) {
            viewModel6.isVisible.set(Boolean.TRUE);
            return;
          }
          break;
        }
      }
    }
    
    /**
     * Bit 0x400 falls only in the contact mask 0xC04, so the next pass recomputes only
     * contactText.
     */
    @Override
    public final void setContactState(final ContactState contactState) {
      this.contactState = contactState;
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
      }
      // Announces the change under the given property id, then asks for a rebind; the bit is set
      // first, so the pass triggered here sees it.
      this.notifyPropertyChanged(14);
      super.requestRebind();
    }
    
    @Override
    public final void setProfileState(final ProfileState profileState) {
      this.profileState = profileState;
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
      }
      this.notifyPropertyChanged(12);
      super.requestRebind();
    }
    
    /**
     * Bit 0x200 is in all six view-model masks but in neither the profile nor the contact mask. On
     * the next pass the new model's fields are registered under ids 0, 1, 3, 4, 6 and 7.
     */
    @Override
    public final void setViewModel(final ImpersonationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
      }
      this.notifyPropertyChanged(3);
      super.requestRebind();
    }
    
    static {
      (viewIdToIndex = new SparseIntArray()).put(2131362995, 16);
      // The map gives positions 16 to 87 for views found by id. Each index must stay below 88, the
      // array size passed to mapBindings.
      ImpersonationBinding.viewIdToIndex.put(2131363691, 17);
      ImpersonationBinding.viewIdToIndex.put(2131361900, 18);
      ImpersonationBinding.viewIdToIndex.put(2131362013, 19);
      ImpersonationBinding.viewIdToIndex.put(2131362010, 20);
      ImpersonationBinding.viewIdToIndex.put(2131362004, 21);
      ImpersonationBinding.viewIdToIndex.put(2131362032, 22);
      ImpersonationBinding.viewIdToIndex.put(2131363287, 23);
      ImpersonationBinding.viewIdToIndex.put(2131362011, 24);
      ImpersonationBinding.viewIdToIndex.put(2131362005, 25);
      ImpersonationBinding.viewIdToIndex.put(2131362033, 26);
      ImpersonationBinding.viewIdToIndex.put(2131362000, 27);
      ImpersonationBinding.viewIdToIndex.put(2131361998, 28);
      ImpersonationBinding.viewIdToIndex.put(2131363288, 29);
      ImpersonationBinding.viewIdToIndex.put(2131362776, 30);
      ImpersonationBinding.viewIdToIndex.put(2131362773, 31);
      ImpersonationBinding.viewIdToIndex.put(2131362779, 32);
      ImpersonationBinding.viewIdToIndex.put(2131362675, 33);
      ImpersonationBinding.viewIdToIndex.put(2131362781, 34);
      ImpersonationBinding.viewIdToIndex.put(2131362774, 35);
      ImpersonationBinding.viewIdToIndex.put(2131362780, 36);
      ImpersonationBinding.viewIdToIndex.put(2131362767, 37);
      ImpersonationBinding.viewIdToIndex.put(2131362766, 38);
      ImpersonationBinding.viewIdToIndex.put(2131362782, 39);
      ImpersonationBinding.viewIdToIndex.put(2131362772, 40);
      ImpersonationBinding.viewIdToIndex.put(2131362677, 41);
      ImpersonationBinding.viewIdToIndex.put(2131362775, 42);
      ImpersonationBinding.viewIdToIndex.put(2131363614, 43);
      ImpersonationBinding.viewIdToIndex.put(2131363663, 44);
      ImpersonationBinding.viewIdToIndex.put(2131363664, 45);
      ImpersonationBinding.viewIdToIndex.put(2131363661, 46);
      ImpersonationBinding.viewIdToIndex.put(2131363660, 47);
      ImpersonationBinding.viewIdToIndex.put(2131362107, 48);
      ImpersonationBinding.viewIdToIndex.put(2131362645, 49);
      ImpersonationBinding.viewIdToIndex.put(2131361879, 50);
      ImpersonationBinding.viewIdToIndex.put(2131362643, 51);
      ImpersonationBinding.viewIdToIndex.put(2131362069, 52);
      ImpersonationBinding.viewIdToIndex.put(2131362108, 53);
      ImpersonationBinding.viewIdToIndex.put(2131362068, 54);
      ImpersonationBinding.viewIdToIndex.put(2131362065, 55);
      ImpersonationBinding.viewIdToIndex.put(2131362066, 56);
      ImpersonationBinding.viewIdToIndex.put(2131362870, 57);
      ImpersonationBinding.viewIdToIndex.put(2131362873, 58);
      ImpersonationBinding.viewIdToIndex.put(2131362321, 59);
      ImpersonationBinding.viewIdToIndex.put(2131362322, 60);
      ImpersonationBinding.viewIdToIndex.put(2131363684, 61);
      ImpersonationBinding.viewIdToIndex.put(2131363683, 62);
      ImpersonationBinding.viewIdToIndex.put(2131362874, 63);
      ImpersonationBinding.viewIdToIndex.put(2131362871, 64);
      ImpersonationBinding.viewIdToIndex.put(2131363127, 65);
      ImpersonationBinding.viewIdToIndex.put(2131363126, 66);
      ImpersonationBinding.viewIdToIndex.put(2131363125, 67);
      ImpersonationBinding.viewIdToIndex.put(2131363128, 68);
      ImpersonationBinding.viewIdToIndex.put(2131363124, 69);
      ImpersonationBinding.viewIdToIndex.put(2131363030, 70);
      ImpersonationBinding.viewIdToIndex.put(2131362770, 71);
      ImpersonationBinding.viewIdToIndex.put(2131362769, 72);
      ImpersonationBinding.viewIdToIndex.put(2131362771, 73);
      ImpersonationBinding.viewIdToIndex.put(2131362633, 74);
      ImpersonationBinding.viewIdToIndex.put(2131362070, 75);
      ImpersonationBinding.viewIdToIndex.put(2131362061, 76);
      ImpersonationBinding.viewIdToIndex.put(2131362060, 77);
      ImpersonationBinding.viewIdToIndex.put(2131362059, 78);
      ImpersonationBinding.viewIdToIndex.put(2131362062, 79);
      ImpersonationBinding.viewIdToIndex.put(2131362057, 80);
      ImpersonationBinding.viewIdToIndex.put(2131362194, 81);
      ImpersonationBinding.viewIdToIndex.put(2131362193, 82);
      ImpersonationBinding.viewIdToIndex.put(2131362192, 83);
      ImpersonationBinding.viewIdToIndex.put(2131362195, 84);
      ImpersonationBinding.viewIdToIndex.put(2131362191, 85);
      ImpersonationBinding.viewIdToIndex.put(2131362084, 86);
      ImpersonationBinding.viewIdToIndex.put(2131362312, 87);
    }
  }
