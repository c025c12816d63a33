/*
 * Binds a work-order detail layout. The constructor casts each entry of a 66-slot views array,
 * built from an id table and two included layouts, into the typed view fields of the base binding.
 * It then tags views, stores itself on the root view, creates seven numbered click listeners and
 * marks everything dirty. A long of dirty bits controls rebinding: setHandler, invalidation and
 * banner change notices set bits, and read takes and clears them, attaching listeners only when
 * bit 8 is set and then rebinding the two included banner bindings. Each click reaches
 * onBindingClick with its number and is forwarded to the current handler, and it is dropped while
 * the handler is null.
 */
package app;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import o.isDownloading;
import o.setRelatedObjectId;

public final class WorkOrderDetailBinding extends BaseWorkOrderDetailBinding implements BindingClickListener.Listener {
  /**
   * Maps a view id to its slot in the bindings array; it covers slots 12 to 14 and 18 to 65, while
   * slots 16 and 17 are filled through the included layouts.
   */
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Holds the two included layouts, registered under the view at slot 2 and placed in slots 16 and
   * 17 by the parallel arrays below.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  private final View.OnClickListener primaryStatusClickListener;
  
  private final View.OnClickListener noticeClickListener;
  
  private final View.OnClickListener hintClickListener;
  
  private final View.OnClickListener messageClickListener;
  
  private final SettingsEntityFactory settingsEntityFactory;
  
  private final View.OnClickListener anchorClickListener;
  
  /**
   * Starting at -1 sets every bit, so the first pass counts as fully dirty. Bit 1 and bit 2 record
   * banner changes, bit 4 a new handler, and bit 8 a full invalidation that attaches the click
   * listeners.
   */
  private long dirtyFlags = -1L;
  
  private final View.OnClickListener infoClickListener;
  
  private final ConstraintLayout contentLayout;
  
  private final View.OnClickListener secondaryStatusClickListener;
  
  static {
    String[] layouts = new String[2];
    layouts[0] = "impersonation_banner_layout";
    layouts[1] = "persistent_timer_banner_layout";
    int[] indexes = new int[2];
    indexes[0] = 16;
    indexes[1] = 17;
    int[] layoutIds = new int[2];
    layoutIds[0] = 2131558620;
    layoutIds[1] = 2131558727;
    // The size 66 matches the 66 binding slots passed to Rh_, so index 2 here lines up with slot 2
    // of the views array.
    includedLayouts = new ViewDataBinding.IncludedLayouts(66);
    ViewDataBinding.IncludedLayouts includes = includedLayouts;
    // Index 2 ties both includes to the view at slot 2, which the constructor later keeps as
    // contentLayout.
    includes.RemoteActionCompatParcelizer[2] = layouts;
    includes.IconCompatParcelizer[2] = indexes;
    includes.read[2] = layoutIds;
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(2131363258, 12);
    viewsWithIds.put(2131363579, 13);
    viewsWithIds.put(2131363264, 14);
    viewsWithIds.put(2131363468, 18);
    viewsWithIds.put(2131361941, 19);
    viewsWithIds.put(2131362750, 20);
    viewsWithIds.put(2131362112, 21);
    viewsWithIds.put(2131362106, 22);
    viewsWithIds.put(2131362114, 23);
    viewsWithIds.put(2131362398, 24);
    viewsWithIds.put(2131362126, 25);
    viewsWithIds.put(2131362856, 26);
    viewsWithIds.put(2131362032, 27);
    viewsWithIds.put(2131362034, 28);
    viewsWithIds.put(2131362614, 29);
    viewsWithIds.put(2131362035, 30);
    viewsWithIds.put(2131362036, 31);
    viewsWithIds.put(2131362615, 32);
    viewsWithIds.put(2131362037, 33);
    viewsWithIds.put(2131362594, 34);
    viewsWithIds.put(2131362978, 35);
    viewsWithIds.put(2131362977, 36);
    viewsWithIds.put(2131362975, 37);
    viewsWithIds.put(2131361932, 38);
    viewsWithIds.put(2131361931, 39);
    viewsWithIds.put(2131361927, 40);
    viewsWithIds.put(2131363863, 41);
    viewsWithIds.put(2131363861, 42);
    viewsWithIds.put(2131363859, 43);
    viewsWithIds.put(2131363778, 44);
    viewsWithIds.put(2131363777, 45);
    viewsWithIds.put(2131363776, 46);
    viewsWithIds.put(2131363249, 47);
    viewsWithIds.put(2131363248, 48);
    viewsWithIds.put(2131363246, 49);
    viewsWithIds.put(2131362478, 50);
    viewsWithIds.put(2131362472, 51);
    viewsWithIds.put(2131362237, 52);
    viewsWithIds.put(2131362238, 53);
    viewsWithIds.put(2131362236, 54);
    viewsWithIds.put(2131362676, 55);
    viewsWithIds.put(2131362583, 56);
    viewsWithIds.put(2131363800, 57);
    viewsWithIds.put(2131363791, 58);
    viewsWithIds.put(2131363482, 59);
    viewsWithIds.put(2131363483, 60);
    viewsWithIds.put(2131363416, 61);
    viewsWithIds.put(2131362085, 62);
    viewsWithIds.put(2131362311, 63);
    viewsWithIds.put(2131362309, 64);
    viewsWithIds.put(2131362310, 65);
  }
  
  public WorkOrderDetailBinding(DataBindingComponent bindingComponent, View view) {
    // Rh_ receives the slot count, the includes and the id table and returns the views array that
    // the private constructor casts field by field.
    this(bindingComponent, view, Rh_(bindingComponent, view, 66, includedLayouts, viewsWithIds));
  }
  
  private WorkOrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each cast must match the view type found at that slot. Slots 12 and 14 are wrapped as nested
    // bindings and slot 13 goes through bindIconTextFrame; each of these becomes null when its
    // view is absent.
    super(bindingComponent, view, (DilatingDotsProgressBar)bindings[40], (ConstraintLayout)bindings[5], (TextView)bindings[39], (TextView)bindings[38], (AppBarLayout)bindings[19], (CircleImageView)bindings[27], (ConstraintLayout)bindings[28], (TextView)bindings[30], (ConstraintLayout)bindings[31], (TextView)bindings[33], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[62], (ImageView)bindings[22], (LinearLayout)bindings[21], (TextView)bindings[23], (DilatingDotsProgressBar)bindings[25], (ImageView)bindings[54], (ConstraintLayout)bindings[52], (TextView)bindings[53], (Button)bindings[64], (TextView)bindings[65], (ConstraintLayout)bindings[63], (ImageView)bindings[24], (ImageView)bindings[51], (ConstraintLayout)bindings[9], (TextView)bindings[50], (ConstraintLayout)bindings[56], (FrameLayout)bindings[34], (TextView)bindings[29], (TextView)bindings[32], (ImageView)bindings[55], (InspectionQuestionAnsParams)bindings[16], (ImageView)bindings[20], (ImageView)bindings[26], (DilatingDotsProgressBar)bindings[37], (ConstraintLayout)bindings[4], (TextView)bindings[36], (TextView)bindings[35], (TextView)bindings[10], (ConstraintLayout)bindings[8], (TextView)bindings[48], (TextView)bindings[47], (DilatingDotsProgressBar)bindings[49], (bindings[12] != null) ? IncludedPanelBinding.bind((View)bindings[12]) : null, (bindings[14] != null) ? IncludedStripBinding.bind((View)bindings[14]) : null, (ConstraintLayout)bindings[11], (View)bindings[61], (CustomSnack)bindings[18], (Space)bindings[59], (Space)bindings[60], bindIconTextFrame(bindings[13]), (ConstraintLayout)bindings[0], (PersistentTimerBannerLayoutBinding)bindings[17], (TextView)bindings[45], (DilatingDotsProgressBar)bindings[46], (TextView)bindings[44], (ConstraintLayout)bindings[7], (TextView)bindings[58], (TextView)bindings[57], (LinearLayout)bindings[3], (TextView)bindings[42], (TextView)bindings[41], (ConstraintLayout)bindings[6], (DilatingDotsProgressBar)bindings[43]);
    // The tag on messageView is the same string resource that case 2 of onBindingClick passes to
    // the handler, and noticeView's tag below matches case 1 in the same way.
    this.messageView.setTag(this.messageView.getResources().getString(2131951695));
    this.headerContainer.setTag(null);
    this.infoView.setTag(null);
    read(this.impersonationBanner);
    SettingsEntityFactory settingsEntityFactory = (bindings[15] != null) ? SettingsEntityFactory.bind((View)bindings[15]) : null;
    this.settingsEntityFactory = settingsEntityFactory;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[2];
    this.contentLayout = constraintLayout;
    constraintLayout.setTag(null);
    this.noticeView.setTag(this.noticeView.getResources().getString(2131952503));
    this.anchorView.setTag(this.anchorView.getResources().getString(2131952513));
    this.secondaryStatusView.setTag(null);
    this.detailsContainer.setTag(null);
    this.infoContainer.setTag(null);
    read(this.persistentTimerBanner);
    this.primaryStatusView.setTag(null);
    this.footerContainer.setTag(null);
    this.hintView.setTag(this.hintView.getResources().getString(2131952504));
    view.setTag(2131362330, this);
    // Each listener carries the callback id that onBindingClick switches on: 1 notice, 2 message,
    // 3 hint, 4 primary status, 5 secondary status, 6 info, 7 anchor.
    this.infoClickListener = new BindingClickListener(this, 6);
    this.noticeClickListener = new BindingClickListener(this, 1);
    this.anchorClickListener = new BindingClickListener(this, 7);
    this.messageClickListener = new BindingClickListener(this, 2);
    this.primaryStatusClickListener = new BindingClickListener(this, 4);
    this.hintClickListener = new BindingClickListener(this, 3);
    this.secondaryStatusClickListener = new BindingClickListener(this, 5);
    // Sets the dirty bits to 8 and requests a bind, so the first read attaches these listeners.
    MediaBrowserCompatSearchResultReceiver();
  }
  
  // Binds the included frame layout; a missing child fails with the id of the first one not found.
  private static IconTextFrameBinding bindIconTextFrame(Object object) {
    // A null slot yields a null binding instead of failing.
    if (object != null) {
      View view = (View)object;
      // id is reassigned before each lookup, so on failure it names the view that came back null.
      // For example, if the image view lookup returns null, id is 2131362485 when the exception is
      // built.
      int id = 2131362484;
      TextView textView1 = (TextView)setRelatedObjectId.write(view, 2131362484);
      if (textView1 != null) {
        id = 2131362485;
        ImageView imageView = (ImageView)setRelatedObjectId.write(view, 2131362485);
        if (imageView != null) {
          id = 2131363306;
          TextView textView3 = (TextView)setRelatedObjectId.write(view, 2131363306);
          if (textView3 != null) {
            id = 2131363832;
            TextView textView2 = (TextView)setRelatedObjectId.write(view, 2131363832);
            if (textView2 != null)
              return new IconTextFrameBinding((FrameLayout)view, textView1, imageView, textView3, textView2); 
          } 
        } 
      } 
      // getResourceName turns the numeric id into its resource name for the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } 
    return null;
  }
  
  @Override
  public final void MediaBrowserCompatSearchResultReceiver() {
    synchronized (this) {
      // Assigns 8 instead of OR-ing it in, which replaces any pending bits with a full
      // invalidation. The banners are then invalidated and a rebind is requested.
      this.dirtyFlags = 8L;
    } 
    this.impersonationBanner.MediaBrowserCompatSearchResultReceiver();
    this.persistentTimerBanner.MediaBrowserCompatSearchResultReceiver();
    MediaBrowserCompatItemReceiver();
  }
  
  @Override
  public final boolean MediaBrowserCompatMediaItem() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.impersonationBanner.MediaBrowserCompatMediaItem())
      return true; 
    return this.persistentTimerBanner.MediaBrowserCompatMediaItem() ? true : false;
  }
  
  @Override
  public final void read() {
    long dirtyFlags;
    // Takes the flags and clears them in one locked step, so a change arriving during the bind
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ClearLogContentUseCase clearLogContentUseCase = this.handler;
    // Listeners are attached only for bit 8, which is set on the first pass and after
    // MediaBrowserCompatSearchResultReceiver. Bit 4 from setHandler alone does not reattach them;
    // the listeners read this.handler when clicked, so they need no rebuild.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.messageView.setOnClickListener(this.messageClickListener);
      this.infoView.setOnClickListener(this.infoClickListener);
      this.noticeView.setOnClickListener(this.noticeClickListener);
      this.anchorView.setOnClickListener(this.anchorClickListener);
      this.secondaryStatusView.setOnClickListener(this.secondaryStatusClickListener);
      this.primaryStatusView.setOnClickListener(this.primaryStatusClickListener);
      this.hintView.setOnClickListener(this.hintClickListener);
    } 
    // Both banner bindings are rebound on every pass, whichever bits were set.
    RemoteActionCompatParcelizer(this.impersonationBanner);
    RemoteActionCompatParcelizer(this.persistentTimerBanner);
  }
  
  @Override
  public final void RemoteActionCompatParcelizer(LifecycleOwner lifecycleOwner) {
    // Hands the same lifecycle owner to the base binding and to both banner bindings.
    super.RemoteActionCompatParcelizer(lifecycleOwner);
    this.impersonationBanner.RemoteActionCompatParcelizer(lifecycleOwner);
    this.persistentTimerBanner.RemoteActionCompatParcelizer(lifecycleOwner);
  }
  
  @Override
  public final void setHandler(ClearLogContentUseCase handler) {
    // Clicks read this field at the moment they happen, so replacing the handler redirects later
    // clicks at once. Bit 4 is then recorded and a rebind is requested.
    this.handler = handler;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    MediaBrowserCompatCustomActionResultReceiver(30);
    super.MediaBrowserCompatItemReceiver();
  }
  
  @Override
  public final boolean write(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the impersonation banner and 1 the timer banner; any other id reports no
    // change.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      PersistentTimerBannerLayoutBinding timerBanner = (PersistentTimerBannerLayoutBinding)object;
      return onChangePersistentTimerBanner(fieldId);
    } 
    InspectionQuestionAnsParams banner = (InspectionQuestionAnsParams)object;
    return onChangeImpersonationBanner(fieldId);
  }
  
  private boolean onChangeImpersonationBanner(int fieldId) {
    // Only fieldId 0 sets bit 1 and returns true; any other field id leaves the flags untouched.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onChangePersistentTimerBanner(int fieldId) {
    // Same rule as the impersonation banner, but the change is recorded in bit 2.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onBindingClick(int callbackId, View view) {
    isDownloading<Boolean> state;
    ClearLogContentUseCase clearLogContentUseCase;
    switch (callbackId) {
      default:
        return;
      case 7:
        clearLogContentUseCase = this.handler;
        if (clearLogContentUseCase != null)
          clearLogContentUseCase.onViewClick(view); 
        return;
      case 6:
        clearLogContentUseCase = this.handler;
        if (clearLogContentUseCase != null)
          clearLogContentUseCase.onTextClick(this.infoView.getResources().getString(2131952021)); 
        return;
      case 5:
        clearLogContentUseCase = this.handler;
        if (clearLogContentUseCase != null) {
          // The dispatch result picks the string. True sends the first string; false falls back to
          // getAlternateState, where true sends that same string and false sends the second. For
          // example, dispatch false and alternate true sends 2131952187. A null state at either
          // step sends nothing.
          state = (isDownloading<Boolean>)ClearLogContentUseCase.dispatch(new Object[] { clearLogContentUseCase }, 25421248, -25421248, System.identityHashCode(clearLogContentUseCase));
          if (state != null) {
            if (((Boolean)state.write()).booleanValue()) {
              clearLogContentUseCase.onTextClick(this.secondaryStatusView.getResources().getString(2131952187));
            } else {
              state = clearLogContentUseCase.getAlternateState();
              if (state != null)
                if (((Boolean)state.write()).booleanValue()) {
                  clearLogContentUseCase.onTextClick(this.secondaryStatusView.getResources().getString(2131952187));
                } else {
                  clearLogContentUseCase.onTextClick(this.secondaryStatusView.getResources().getString(2131951875));
                }  
            } 
          } 
        } 
        return;
      case 4:
        clearLogContentUseCase = this.handler;
        if (clearLogContentUseCase != null) {
          // Same two-step rule as case 5, but with this view's strings: 2131952707 if either state
          // is true, 2131953020 if both are false.
          state = (isDownloading<Boolean>)ClearLogContentUseCase.dispatch(new Object[] { clearLogContentUseCase }, 25421248, -25421248, System.identityHashCode(clearLogContentUseCase));
          if (state != null) {
            if (((Boolean)state.write()).booleanValue()) {
              clearLogContentUseCase.onTextClick(this.primaryStatusView.getResources().getString(2131952707));
            } else {
              state = clearLogContentUseCase.getAlternateState();
              if (state != null)
                if (((Boolean)state.write()).booleanValue()) {
                  clearLogContentUseCase.onTextClick(this.primaryStatusView.getResources().getString(2131952707));
                } else {
                  clearLogContentUseCase.onTextClick(this.primaryStatusView.getResources().getString(2131953020));
                }  
            } 
          } 
        } 
        return;
      case 3:
        clearLogContentUseCase = this.handler;
        if (clearLogContentUseCase != null)
          clearLogContentUseCase.onTextClick(this.hintView.getResources().getString(2131953093)); 
        return;
      case 2:
        clearLogContentUseCase = this.handler;
        if (clearLogContentUseCase != null)
          clearLogContentUseCase.onTextClick(this.messageView.getResources().getString(2131951695)); 
        return;
      case 1:
        // Case 1 leaves the switch and runs the notice call below instead of returning inside the
        // switch.
        break;
    } 
    ClearLogContentUseCase clearLogContentUseCase1 = this.handler;
    if (clearLogContentUseCase1 != null)
      clearLogContentUseCase1.onTextClick(this.noticeView.getResources().getString(2131952503)); 
  }
}
