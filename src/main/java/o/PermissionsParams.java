/*
 * Binds a work-order detail layout of 86 views to three variables: a ScreenState, a WorkOrder and
 * a MaterialListUseCaseImpl view model. It also binds two observable flags taken from the screen
 * state and the view model. Setters and field-change callbacks only OR bits into the dirty mask
 * startIntentSenderForResult while holding this object's lock. read() later takes and clears that
 * mask and updates only the view groups whose mask bits are set. A full rebind (bit 64) also
 * attaches the ten click listeners, fixed text and padding. The included tabs_offline_message
 * binding is invalidated with this one and receives the same lifecycle owner; clicks return
 * through IconCompatParcelizer(int, View), which calls the view model method matching the
 * listener's number.
 */
package o;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.branedex.prism1.R;
import com.github.rishabh876.carouselview.CarouselView;

public final class PermissionsParams extends WorkOrderBinding implements ClickCallback.IconCompatParcelizer {
   /**
    * Layout description with 86 binding slots; the static block fills slot 12 of its three
    * parallel arrays to describe the single included layout.
    */
   private static final ViewDataBinding.IncludedLayouts removeMenuProvider = new ViewDataBinding.IncludedLayouts(86);
   /**
    * Maps view resource ids to the binding slot where each view is stored; the slots run from 28
    * to 85, after the slots the included-layout and tagged views use.
    */
   private static final SparseIntArray removeOnContextAvailableListener;
   // Dirty flags of the pending bindings; 64 marks a full rebind.
   private long startIntentSenderForResult = -1L;
   /**
    * Kept here rather than in the superclass; it comes from slot 27 and shares contentVisibility
    * with addMenuProvider in read().
    */
   private final LinearLayout AlertControllerRecycleListView;
   /**
    * The ten listeners are built once in the constructor, each with a number from 1 to 10 that
    * matches a case in IconCompatParcelizer(int, View), and are attached only during a full
    * rebind.
    */
   private final View.OnClickListener setContentView;
   private final View.OnClickListener startActivityForResult;
   private final View.OnClickListener removeOnMultiWindowModeChangedListener;
   private final View.OnClickListener removeOnPictureInPictureModeChangedListener;
   private final View.OnClickListener removeOnNewIntentListener;
   private final View.OnClickListener removeOnUserLeaveHintListener;
   private final View.OnClickListener removeOnConfigurationChangedListener;
   private final View.OnClickListener reportFullyDrawn;
   private final View.OnClickListener AppCompatActivity;
   private final View.OnClickListener removeOnTrimMemoryListener;

   static {
      // The three arrays are parallel and must keep the same length: the layout name, the binding
      // slot (29) where the included binding lands, and its layout id.
      String[] includedLayouts = {"tabs_offline_message"};
      int[] includedIndexes = {29};
      int[] includedLayoutIds = {2131558772};
      // Storing at index 12 ties the include to the view held in slot 12 of the binding array.
      removeMenuProvider.RemoteActionCompatParcelizer[12] = includedLayouts;
      removeMenuProvider.IconCompatParcelizer[12] = includedIndexes;
      removeMenuProvider.read[12] = includedLayoutIds;
      // Views missing from this map and from the tagged-view scan never get a slot, so the
      // constructor's cast of that slot would read null.
      removeOnContextAvailableListener = new SparseIntArray();
      removeOnContextAvailableListener.put(2131362515, 28);
      removeOnContextAvailableListener.put(2131362076, 30);
      removeOnContextAvailableListener.put(2131362995, 31);
      removeOnContextAvailableListener.put(2131362658, 32);
      removeOnContextAvailableListener.put(2131362152, 33);
      removeOnContextAvailableListener.put(2131362667, 34);
      removeOnContextAvailableListener.put(2131362040, 35);
      removeOnContextAvailableListener.put(R.id.image_upload_retry_tv, 36);
      removeOnContextAvailableListener.put(2131363045, 37);
      removeOnContextAvailableListener.put(2131362289, 38);
      removeOnContextAvailableListener.put(2131363164, 39);
      removeOnContextAvailableListener.put(2131363529, 40);
      removeOnContextAvailableListener.put(2131362571, 41);
      removeOnContextAvailableListener.put(2131363570, 42);
      removeOnContextAvailableListener.put(2131362420, 43);
      removeOnContextAvailableListener.put(2131363852, 44);
      removeOnContextAvailableListener.put(2131363271, 45);
      removeOnContextAvailableListener.put(2131362474, 46);
      removeOnContextAvailableListener.put(2131363643, 47);
      removeOnContextAvailableListener.put(2131362476, 48);
      removeOnContextAvailableListener.put(2131361897, 49);
      removeOnContextAvailableListener.put(2131362475, 50);
      removeOnContextAvailableListener.put(2131362477, 51);
      removeOnContextAvailableListener.put(2131362823, 52);
      removeOnContextAvailableListener.put(2131362824, 53);
      removeOnContextAvailableListener.put(2131363044, 54);
      removeOnContextAvailableListener.put(2131363042, 55);
      removeOnContextAvailableListener.put(2131363039, 56);
      removeOnContextAvailableListener.put(2131363043, 57);
      removeOnContextAvailableListener.put(2131362491, 58);
      removeOnContextAvailableListener.put(2131362494, 59);
      removeOnContextAvailableListener.put(2131362490, 60);
      removeOnContextAvailableListener.put(2131362493, 61);
      removeOnContextAvailableListener.put(2131362489, 62);
      removeOnContextAvailableListener.put(2131362492, 63);
      removeOnContextAvailableListener.put(2131362842, 64);
      removeOnContextAvailableListener.put(2131362574, 65);
      removeOnContextAvailableListener.put(2131363144, 66);
      removeOnContextAvailableListener.put(2131363241, 67);
      removeOnContextAvailableListener.put(2131363145, 68);
      removeOnContextAvailableListener.put(2131363086, 69);
      removeOnContextAvailableListener.put(2131362921, 70);
      removeOnContextAvailableListener.put(2131361999, 71);
      removeOnContextAvailableListener.put(2131361990, 72);
      removeOnContextAvailableListener.put(2131363615, 73);
      removeOnContextAvailableListener.put(2131362741, 74);
      removeOnContextAvailableListener.put(2131362591, 75);
      removeOnContextAvailableListener.put(2131362742, 76);
      removeOnContextAvailableListener.put(2131362590, 77);
      removeOnContextAvailableListener.put(2131363227, 78);
      removeOnContextAvailableListener.put(2131363607, 79);
      removeOnContextAvailableListener.put(2131363860, 80);
      removeOnContextAvailableListener.put(2131362080, 81);
      removeOnContextAvailableListener.put(2131362582, 82);
      removeOnContextAvailableListener.put(2131362581, 83);
      removeOnContextAvailableListener.put(2131362261, 84);
      removeOnContextAvailableListener.put(2131362397, 85);
   }

   public PermissionsParams(DataBindingComponent component, View root) {
      // Rh_ receives the slot count and both tables and produces the array that the private
      // constructor reads by index, 0 through 85.
      this(component, root, Rh_(component, root, 86, removeMenuProvider, removeOnContextAvailableListener));
   }

   private PermissionsParams(DataBindingComponent component, View root, Object[] bindings) {
      // Each slot is cast to its expected widget type, so a layout change that alters a view's
      // class fails here with a ClassCastException. Slot 28 is the one slot checked for null; it
      // is wrapped through IncludedLayoutBinding only when the view exists and passed as null
      // otherwise.
      super(component, root, (Button) bindings[19], (TextView) bindings[49], (Button) bindings[20],
            (Button) bindings[21], (de.hdodenhof.circleimageview.CircleImageView) bindings[72],
            (TextView) bindings[16], (TextView) bindings[71],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[14], (ImageView) bindings[35],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (ImageView) bindings[81],
            (ImageView) bindings[1], (CarouselView) bindings[33],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[84], (Button) bindings[26],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (TextView) bindings[11],
            (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[85],
            (TextView) bindings[43], (androidx.cardview.widget.CardView) bindings[46], (TextView) bindings[50],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[48], (TextView) bindings[51],
            (TextView) bindings[62], (ImageView) bindings[60],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[58], (View) bindings[63],
            (TextView) bindings[61], (TextView) bindings[59],
            bindings[28] != null ? IncludedLayoutBinding.IconCompatParcelizer((View) bindings[28]) : null,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (AppCompatImageView) bindings[65],
            (TextView) bindings[41], (androidx.constraintlayout.widget.ConstraintLayout) bindings[83],
            (FrameLayout) bindings[82], (androidx.recyclerview.widget.RecyclerView) bindings[77],
            (androidx.recyclerview.widget.RecyclerView) bindings[75], (TextView) bindings[4],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[32],
            (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[34],
            (TextView) bindings[36], (TextView) bindings[3], (TextView) bindings[74], (TextView) bindings[76],
            (TextView) bindings[2], (TextView) bindings[52], (TextView) bindings[53], (LinearLayout) bindings[24],
            (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[64],
            (Button) bindings[70], (androidx.core.widget.NestedScrollView) bindings[31], (FrameLayout) bindings[37],
            (TextView) bindings[56], (ImageView) bindings[9],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (TextView) bindings[55],
            (View) bindings[57], (TextView) bindings[54], (TabsOfflineMessageBinding) bindings[29],
            (Button) bindings[23], (TextView) bindings[69], (com.caverock.androidsvg.SVGImageView) bindings[66],
            (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[68],
            (TextView) bindings[5], (com.branedex.prism1.phoenix.core.view.widgets.PriorityButton) bindings[39],
            (HorizontalScrollView) bindings[78], (FrameLayout) bindings[67], (Button) bindings[17],
            (Button) bindings[22], (Button) bindings[18], (ImageView) bindings[45], (TextView) bindings[15],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TextView) bindings[10],
            (TextView) bindings[25], (Button) bindings[40], (TextView) bindings[42],
            (com.google.android.material.tabs.TabLayout) bindings[79], (ImageView) bindings[73],
            (TextView) bindings[7], (ImageView) bindings[47], (TextView) bindings[6],
            (androidx.viewpager2.widget.ViewPager2) bindings[80], (TextView) bindings[44]);
      // Several views get a tag read from string resources and the rest get a null tag; the tags
      // are set after the superclass has stored the views.
      this.MediaBrowserCompatItemReceiver.setTag(this.MediaBrowserCompatItemReceiver.getResources().getString(2131951720));
      this.MediaMetadataCompat.setTag(this.MediaMetadataCompat.getResources().getString(2131952134));
      this.MediaBrowserCompatSearchResultReceiver.setTag(this.MediaBrowserCompatSearchResultReceiver.getResources().getString(2131951720));
      this.MediaSessionCompatQueueItem.setTag((Object)null);
      this.RatingCompat.setTag((Object)null);
      this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.setTag((Object)null);
      this.BackEventCompat.setTag((Object)null);
      this.ParcelableVolumeInfo.setTag((Object)null);
      this.boundView.setTag((Object)null);
      this.paddedView.setTag((Object)null);
      this.workOrderIdentifierText.setTag((Object)null);
      this.issueCategoryText.setTag((Object)null);
      this.addContentView.setTag((Object)null);
      this.addMenuProvider.setTag((Object)null);
      // This view is cast and tagged here because it is not a superclass field.
      this.AlertControllerRecycleListView = (LinearLayout)bindings[27];
      this.AlertControllerRecycleListView.setTag((Object)null);
      this.getLifecycle.setTag((Object)null);
      this.getLastCustomNonConfigurationInstance.setTag((Object)null);
      // Hands the included tabs_offline_message binding to the superclass method named read before
      // the remaining views are set up.
      this.read(this.initializeViewTreeOwners);
      this.getOnBackPressedDispatcher.setTag((Object)null);
      this.onConfigurationChanged.setTag((Object)null);
      this.onCreatePanelMenu.setTag((Object)null);
      this.onPanelClosed.setTag(this.onPanelClosed.getResources().getString(2131952759));
      this.onMenuItemSelected.setTag((Object)null);
      this.onMultiWindowModeChanged.setTag((Object)null);
      this.onNewIntent.setTag((Object)null);
      this.onRetainCustomNonConfigurationInstance.setTag((Object)null);
      this.onRequestPermissionsResult.setTag((Object)null);
      this.registerForActivityResult.setTag((Object)null);
      this.onTrimMemory.setTag((Object)null);
      // Stores this binding on the root under a fixed key, so the binding can later be found from
      // the root view.
      root.setTag(2131362330, this);
      // Each number is the sourceId that selects a switch case in IconCompatParcelizer(int, View).
      // For example, listener 5 is attached to MediaMetadataCompat and leads to case 5.
      this.setContentView = new ClickCallback(this, 5);
      this.startActivityForResult = new ClickCallback(this, 6);
      this.removeOnMultiWindowModeChangedListener = new ClickCallback(this, 3);
      this.removeOnPictureInPictureModeChangedListener = new ClickCallback(this, 4);
      this.removeOnNewIntentListener = new ClickCallback(this, 1);
      this.removeOnUserLeaveHintListener = new ClickCallback(this, 9);
      this.removeOnConfigurationChangedListener = new ClickCallback(this, 2);
      this.reportFullyDrawn = new ClickCallback(this, 7);
      this.AppCompatActivity = new ClickCallback(this, 10);
      this.removeOnTrimMemoryListener = new ClickCallback(this, 8);
      // Marks a full rebind so the first read() sets listeners, fixed text, padding and every
      // variable-driven view at once.
      synchronized(this) {
         this.startIntentSenderForResult = 64L;
      }

      // Repeats the body of MediaBrowserCompatSearchResultReceiver(): it invalidates the included
      // binding and then requests a rebind of this one.
      this.initializeViewTreeOwners.MediaBrowserCompatSearchResultReceiver();
      this.MediaBrowserCompatItemReceiver();
   }

   @Override
   public final void MediaBrowserCompatSearchResultReceiver() {
      synchronized(this) {
         this.startIntentSenderForResult = 64L;
      }

      this.initializeViewTreeOwners.MediaBrowserCompatSearchResultReceiver();
      this.MediaBrowserCompatItemReceiver();
   }

   @Override
   public final boolean MediaBrowserCompatMediaItem() {
      synchronized(this) {
         if (this.startIntentSenderForResult != 0L) {
            return true;
         }
      }

      if (this.initializeViewTreeOwners.MediaBrowserCompatMediaItem()) {
         return true;
      }
      return false;
   }

   @Override
   public final void read() {
      // Snapshots and clears the mask under the lock, so bits set by another thread during the
      // update are kept for the next pass instead of being lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.startIntentSenderForResult;
         this.startIntentSenderForResult = 0L;
      }

      ScreenState screenState = this.getActivityResultRegistry;
      com.branedex.kmm.core.interfaces.data.WorkOrder workOrder = this.addOnNewIntentListener;
      MaterialListUseCaseImpl viewModel = this.addOnPictureInPictureModeChangedListener;
      // Mask 0x49 combines bit 1 (the screen-state flag changed), bit 8 (a new ScreenState was
      // set) and bit 64 (full rebind).
      long screenStateDirty = dirtyFlags & 0x49L;
      int stateVisibility;
      if (screenStateDirty != 0L) {
         isDownloading stateFlag;
         if (screenState != null) {
            // The flag is read from the current ScreenState. A null screen state gives a null
            // flag, and passing null with slot 0 drops any earlier flag from that slot.
            stateFlag = screenState.write;
         } else {
            stateFlag = null;
         }
         // Slot 0 is the localFieldId that write(int, Object, int) maps to dirty bit 1, so later
         // changes to this flag set bit 1.
         this.MediaBrowserCompatCustomActionResultReceiver(0, stateFlag);
         Boolean stateValue;
         if (stateFlag != null) {
            stateValue = (Boolean)stateFlag.write();
         } else {
            stateValue = null;
         }
         boolean stateShown;
         // A null flag or a null value counts as false, so the view is hidden (8 is View.GONE)
         // until the flag holds true (0 is View.VISIBLE).
         if (stateValue == null) {
            stateShown = false;
         } else {
            stateShown = stateValue;
         }
         if (screenStateDirty != 0L) {
            dirtyFlags |= stateShown ? 256L : 128L;
         }
         if (!stateShown) {
            stateVisibility = 8;
         } else {
            stateVisibility = 0;
         }
      } else {
         // This default is never applied, because the visibility write near the end checks the
         // same 0x49 mask.
         stateVisibility = 0;
      }

      String locationDetails;
      String description;
      String buildingName;
      com.branedex.kmm.core.interfaces.data.SimplePerson requester;
      String pmTaskIdentifier;
      String issueTypeName;
      String organizationName;
      String workOrderIdentifier;
      String requesterName;
      String issueCategory;
      // Mask 0x50 combines bit 16 (a new WorkOrder was set) and bit 64. Every string is looked up
      // null-safely, so a null WorkOrder or a null nested object yields null text rather than an
      // exception.
      if ((dirtyFlags & 0x50L) != 0L) {
         com.branedex.kmm.core.interfaces.data.PMTask pmTask;
         com.branedex.kmm.core.interfaces.data.IssueType issueType;
         com.branedex.kmm.core.interfaces.data.Organization organization;
         com.branedex.kmm.core.interfaces.data.Building building;
         if (workOrder != null) {
            requester = workOrder.getRequester();
            pmTask = workOrder.getPmTask();
            issueType = workOrder.getIssueType();
            organization = workOrder.getOrganization();
            description = workOrder.getDescription();
            building = workOrder.getBuilding();
            workOrderIdentifier = workOrder.getIdentifier();
            locationDetails = workOrder.getLocationDetails();
         } else {
            locationDetails = null;
            requester = null;
            pmTask = null;
            issueType = null;
            organization = null;
            description = null;
            building = null;
            workOrderIdentifier = null;
         }
         if (requester != null) {
            requesterName = requester.getName();
         } else {
            requesterName = null;
         }
         if (pmTask != null) {
            pmTaskIdentifier = pmTask.getIdentifier();
         } else {
            pmTaskIdentifier = null;
         }
         if (issueType != null) {
            issueCategory = issueType.getIssueCategory();
            issueTypeName = issueType.getName();
         } else {
            issueTypeName = null;
            issueCategory = null;
         }
         if (organization != null) {
            organizationName = organization.getName();
         } else {
            organizationName = null;
         }
         if (building != null) {
            buildingName = building.getName();
         } else {
            buildingName = null;
         }
      } else {
         // These nulls are not written to any view, because the text block below is guarded by the
         // same 0x50 mask.
         locationDetails = null;
         description = null;
         buildingName = null;
         requester = null;
         pmTaskIdentifier = null;
         issueTypeName = null;
         organizationName = null;
         workOrderIdentifier = null;
         requesterName = null;
         issueCategory = null;
      }

      // Mask 0x64 combines bit 4 (the loading flag changed), bit 32 (a new view model was set) and
      // bit 64.
      long viewModelDirty = dirtyFlags & 0x64L;
      int loadingVisibility;
      int contentVisibility;
      if (viewModelDirty != 0L) {
         isDownloading loadingFlag;
         if (viewModel != null) {
            loadingFlag = viewModel.onBackPressed();
         } else {
            loadingFlag = null;
         }
         // Slot 2 maps to dirty bit 4 in write(int, Object, int), so a change to the view model's
         // flag triggers another pass.
         this.MediaBrowserCompatCustomActionResultReceiver(2, loadingFlag);
         Boolean loadingValue;
         if (loadingFlag != null) {
            loadingValue = (Boolean)loadingFlag.write();
         } else {
            loadingValue = null;
         }
         boolean loading;
         if (loadingValue == null) {
            loading = false;
         } else {
            loading = loadingValue;
         }
         if (viewModelDirty != 0L) {
            long withVisibilityFlag;
            long withContentFlag;
            if (loading) {
               withVisibilityFlag = dirtyFlags | 0x400L;
               withContentFlag = 4096L;
            } else {
               withVisibilityFlag = dirtyFlags | 0x200L;
               withContentFlag = 2048L;
            }
            dirtyFlags = withVisibilityFlag | withContentFlag;
         }
         // Loading true gives 4 (View.INVISIBLE) for the first view and 0 (View.VISIBLE) for the
         // two content views. Loading false gives 0 and 8 (View.GONE). The first view keeps its
         // space while hidden.
         loadingVisibility = loading ? 4 : 0;
         contentVisibility = loading ? 0 : 8;
      } else {
         loadingVisibility = 0;
         contentVisibility = 0;
      }

      // Bit 64 alone gates the one-time setup, which covers all ten listeners, the formatted text
      // and the padding.
      if ((0x40L & dirtyFlags) != 0L) {
         this.MediaBrowserCompatItemReceiver.setOnClickListener(this.removeOnPictureInPictureModeChangedListener);
         this.MediaMetadataCompat.setOnClickListener(this.setContentView);
         this.MediaBrowserCompatSearchResultReceiver.setOnClickListener(this.startActivityForResult);
         TextView queueItemText = this.MediaSessionCompatQueueItem;
         String format = this.MediaSessionCompatQueueItem.getResources().getString(2131951722);
         this.MediaSessionCompatQueueItem.getResources();
         // The resource string is used as a format with a single empty-string argument.
         TextViewBindingAdapter.setText(queueItemText, String.format(format, ""));
         this.BackEventCompat.setOnClickListener(this.AppCompatActivity);
         View paddedTarget = this.paddedView;
         // Adds two dimension resources to make one uniform padding on all four sides.
         float padding = this.paddedView.getResources().getDimension(2131165456)
               + this.paddedView.getResources().getDimension(2131165455);
         // Round to pixels, keeping at least one pixel for a non-zero dimension.
         int paddingPx = (int)(0.5F + padding);
         // A cast alone would turn a small non-zero sum into 0. For example, 0.3 gives (int)0.8 =
         // 0, which is bumped to 1. A sum of -0.3 gives (int)0.2 = 0 and becomes -1. A sum of 10.4
         // gives (int)10.9 = 10 and stays 10.
         if (paddingPx == 0) {
            if (padding == 0.0F) {
               paddingPx = 0;
            } else if (padding > 0.0F) {
               paddingPx = 1;
            } else {
               paddingPx = -1;
            }
         }
         paddedTarget.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
         this.getLastCustomNonConfigurationInstance.setOnClickListener(this.removeOnNewIntentListener);
         this.getOnBackPressedDispatcher.setOnClickListener(this.removeOnTrimMemoryListener);
         this.onCreatePanelMenu.setOnClickListener(this.removeOnConfigurationChangedListener);
         this.onPanelClosed.setOnClickListener(this.reportFullyDrawn);
         this.onMenuItemSelected.setOnClickListener(this.removeOnMultiWindowModeChangedListener);
         this.onRequestPermissionsResult.setOnClickListener(this.removeOnUserLeaveHintListener);
      }

      // Writes all the work-order text in one group, so a new WorkOrder replaces every field, and
      // a null WorkOrder writes null text to each view.
      if ((0x50L & dirtyFlags) != 0L) {
         // The requester object and the location details go through BuildingScope helpers instead
         // of the text adapter.
         BuildingScope.read(this.RatingCompat, requester);
         TextViewBindingAdapter.setText(this.ParcelableVolumeInfo, description);
         TextViewBindingAdapter.setText(this.workOrderIdentifierText, workOrderIdentifier);
         TextViewBindingAdapter.setText(this.issueCategoryText, issueCategory);
         TextViewBindingAdapter.setText(this.addContentView, issueTypeName);
         TextViewBindingAdapter.setText(this.onConfigurationChanged, pmTaskIdentifier);
         TextViewBindingAdapter.setText(this.onMultiWindowModeChanged, requesterName);
         BuildingScope.setLocationDetails(this.onRetainCustomNonConfigurationInstance, locationDetails);
         TextViewBindingAdapter.setText(this.registerForActivityResult, organizationName);
         TextViewBindingAdapter.setText(this.onTrimMemory, buildingName);
      }

      // Applies the visibilities computed from the loading flag. Without a 0x64 bit set, the 0
      // defaults above are skipped, and the views keep their previous state.
      if ((dirtyFlags & 0x64L) != 0L) {
         this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.setVisibility(loadingVisibility);
         this.addMenuProvider.setVisibility(contentVisibility);
         this.AlertControllerRecycleListView.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 0x49L) != 0L) {
         this.getLifecycle.setVisibility(stateVisibility);
      }

      // Runs after this binding's own views are updated and hands the included binding to the
      // superclass method RemoteActionCompatParcelizer.
      this.RemoteActionCompatParcelizer(this.initializeViewTreeOwners);
   }

   @Override
   public final boolean write(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            setFormId loadingField = (setFormId)object;
            return this.read(fieldId);
         }
         TabsOfflineMessageBinding offlineMessage = (TabsOfflineMessageBinding)object;
         return this.IconCompatParcelizer(fieldId);
      }
      setFormId stateField = (setFormId)object;
      return this.write(fieldId);
   }

   @Override
   public final void RemoteActionCompatParcelizer(LifecycleOwner owner) {
      super.RemoteActionCompatParcelizer(owner);
      this.initializeViewTreeOwners.RemoteActionCompatParcelizer(owner);
   }

   @Override
   public final void read(ScreenState screenState) {
      this.getActivityResultRegistry = screenState;
      synchronized(this) {
         this.startIntentSenderForResult |= 8L;
      }

      this.MediaBrowserCompatCustomActionResultReceiver(46);
      super.MediaBrowserCompatItemReceiver();
   }

   @Override
   public final void RemoteActionCompatParcelizer(com.branedex.kmm.core.interfaces.data.WorkOrder workOrder) {
      this.addOnNewIntentListener = workOrder;
      synchronized(this) {
         this.startIntentSenderForResult |= 0x10L;
      }

      this.MediaBrowserCompatCustomActionResultReceiver(70);
      super.MediaBrowserCompatItemReceiver();
   }

   @Override
   public final void write(MaterialListUseCaseImpl viewModel) {
      this.addOnPictureInPictureModeChangedListener = viewModel;
      synchronized(this) {
         this.startIntentSenderForResult |= 0x20L;
      }

      this.MediaBrowserCompatCustomActionResultReceiver(68);
      super.MediaBrowserCompatItemReceiver();
   }

   /**
    * Only fieldId 0 marks the slot 2 flag dirty, with bit 4. Any other id returns false and leaves
    * the mask unchanged. The two methods below follow the same rule for bits 2 and 1.
    */
   private boolean read(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.startIntentSenderForResult |= 4L;
         }
         return true;
      }
      return false;
   }

   private boolean IconCompatParcelizer(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.startIntentSenderForResult |= 2L;
         }
         return true;
      }
      return false;
   }

   private boolean write(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.startIntentSenderForResult |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void IconCompatParcelizer(int sourceId, View view) {
      switch(sourceId) {
      case 1:
         MaterialListUseCaseImpl viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onPictureInPictureModeChanged();
         }
         break;
      case 2:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onSaveInstanceState();
         }
         break;
      case 3:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onRetainCustomNonConfigurationInstance();
         }
         break;
      case 4:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onMultiWindowModeChanged();
         }
         break;
      case 5:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            // Case 5 passes the view model inside a one-element array, together with fixed numbers
            // and its identity hash, to a static method of MaterialListUseCaseImpl.
            MaterialListUseCaseImpl.RemoteActionCompatParcelizer(new Object[]{viewModel}, -1320407302, 1320407323, System.identityHashCode(viewModel));
         }
         break;
      case 6:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onMenuItemSelected();
         }
         break;
      case 7:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onSaveInstanceState();
         }
         break;
      case 8:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onNewIntent();
         }
         break;
      case 9:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onRetainNonConfigurationInstance();
         }
         break;
      case 10:
         viewModel = this.addOnPictureInPictureModeChangedListener;
         if (viewModel != null) {
            viewModel.onPreparePanel();
         }
      }

   }
}
