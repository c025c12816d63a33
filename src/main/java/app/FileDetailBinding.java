/*
 * Binds a detail layout of 77 views to an Inspection. The public constructor maps the view tree
 * into an array through the static id-to-index table. The private constructor passes typed views
 * to the parent and tags the root. A bitmask records what needs refreshing: setInspection and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock and, if either bit is set, loads the inspection's assignee into the avatar image, the only
 * view this class updates.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.branedex.kmm.core.interfaces.data.Inspection;
import com.branedex.kmm.core.interfaces.data.SimplePerson;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.custom.LockableNestedScrollView;
import com.branedex.prism1.phoenix.core.view.widgets.StatusButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FileDetailBinding extends InspectionDetailBinding {

  // view id -> index in the bindings array
  private static final SparseIntArray viewIndexes;

  static {
    // Each entry maps a view id from the layout to its slot in the bindings array. Slots 3 to 76
    // are reached through these entries; slots 0 to 2 are not listed.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(2131363579, 3);
    viewIndexes.put(2131362397, 4);
    viewIndexes.put(2131363333, 5);
    viewIndexes.put(2131362076, 6);
    viewIndexes.put(2131363292, 7);
    viewIndexes.put(2131362264, 8);
    viewIndexes.put(2131362263, 9);
    viewIndexes.put(2131362995, 10);
    viewIndexes.put(2131362353, 11);
    viewIndexes.put(2131362352, 12);
    viewIndexes.put(2131362699, 13);
    viewIndexes.put(2131362701, 14);
    viewIndexes.put(2131362394, 15);
    viewIndexes.put(2131362698, 16);
    viewIndexes.put(2131362702, 17);
    viewIndexes.put(2131362651, 18);
    viewIndexes.put(2131362416, 19);
    viewIndexes.put(2131362694, 20);
    viewIndexes.put(2131362419, 21);
    viewIndexes.put(2131362497, 22);
    viewIndexes.put(2131362495, 23);
    viewIndexes.put(2131363531, 24);
    viewIndexes.put(2131363529, 25);
    viewIndexes.put(2131362383, 26);
    viewIndexes.put(2131361994, 27);
    viewIndexes.put(2131363291, 28);
    viewIndexes.put(2131363245, 29);
    viewIndexes.put(2131362384, 30);
    viewIndexes.put(2131363215, 31);
    viewIndexes.put(2131362705, 32);
    viewIndexes.put(2131362703, 33);
    viewIndexes.put(2131363647, 34);
    viewIndexes.put(2131362704, 35);
    viewIndexes.put(2131362274, 36);
    viewIndexes.put(2131362395, 37);
    viewIndexes.put(2131363270, 38);
    viewIndexes.put(2131363521, 39);
    viewIndexes.put(2131363522, 40);
    viewIndexes.put(2131363050, 41);
    viewIndexes.put(2131362361, 42);
    viewIndexes.put(2131362360, 43);
    viewIndexes.put(2131363201, 44);
    viewIndexes.put(2131363202, 45);
    viewIndexes.put(2131362359, 46);
    viewIndexes.put(2131363208, 47);
    viewIndexes.put(2131363203, 48);
    viewIndexes.put(2131363200, 49);
    viewIndexes.put(2131362386, 50);
    viewIndexes.put(2131363484, 51);
    viewIndexes.put(2131363489, 52);
    viewIndexes.put(2131363496, 53);
    viewIndexes.put(2131363495, 54);
    viewIndexes.put(2131362847, 55);
    viewIndexes.put(2131362844, 56);
    viewIndexes.put(2131363193, 57);
    viewIndexes.put(2131362385, 58);
    viewIndexes.put(2131362457, 59);
    viewIndexes.put(2131362459, 60);
    viewIndexes.put(2131362464, 61);
    viewIndexes.put(2131361966, 62);
    viewIndexes.put(2131361963, 63);
    viewIndexes.put(2131362357, 64);
    viewIndexes.put(2131362356, 65);
    viewIndexes.put(2131362764, 66);
    viewIndexes.put(2131362765, 67);
    viewIndexes.put(2131362355, 68);
    viewIndexes.put(2131363583, 69);
    viewIndexes.put(2131362707, 70);
    viewIndexes.put(2131362582, 71);
    viewIndexes.put(2131362083, 72);
    viewIndexes.put(2131362581, 73);
    viewIndexes.put(2131363523, 74);
    viewIndexes.put(2131362268, 75);
    viewIndexes.put(2131363236, 76);
  }

  /**
   * Root containers from slots 0 and 1, held so that their tags can be cleared in the constructor.
   */
  private final RelativeLayout relativeRoot;
  private final ConstraintLayout constraintRoot;
  /**
   * Bit 0x1 means the inspection changed and bit 0x2 means everything must be rebound; any nonzero
   * value means a rebind is pending. Read and written only under this object's lock.
   */
  private long dirtyFlags = -1;

  public FileDetailBinding(DataBindingComponent component, View view) {
    // Allocates 77 slots, indexes 0 to 76, and has mapBindings fill them from the view tree using
    // viewIndexes.
    this(component, view, mapBindings(component, view, 77, null, viewIndexes));
  }

  private FileDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout or a ClassCastException is
    // thrown, and the order must follow the parent constructor's parameters. Slot 3 may be empty,
    // so the included layout is bound only when present and null is passed otherwise.
    super(component, view
        , (TextView) bindings[63]
        , (TextView) bindings[62]
        , (TextView) bindings[27]
        , (CircleImageView) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (View) bindings[72]
        , (Button) bindings[75]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[36]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[68]
        , (ConstraintLayout) bindings[65]
        , (ConstraintLayout) bindings[64]
        , (ConstraintLayout) bindings[46]
        , (ConstraintLayout) bindings[43]
        , (ConstraintLayout) bindings[42]
        , (View) bindings[26]
        , (View) bindings[30]
        , (View) bindings[58]
        , (View) bindings[50]
        , (ImageView) bindings[15]
        , (ImageView) bindings[37]
        , (DilatingDotsProgressBar) bindings[4]
        , (TextView) bindings[19]
        , (TextView) bindings[21]
        , (TextView) bindings[59]
        , (TextView) bindings[60]
        , (TextView) bindings[61]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[73]
        , (ConstraintLayout) bindings[71]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (ProgressBar) bindings[33]
        , (TextView) bindings[35]
        , (RelativeLayout) bindings[32]
        , (TextView) bindings[16]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (ViewPager2) bindings[70]
        , (ImageButton) bindings[66]
        , (TextView) bindings[67]
        , (TextView) bindings[56]
        , (TextView) bindings[55]
        , (LockableNestedScrollView) bindings[10]
        , (ComposeView) bindings[41]
        , (TextView) bindings[48]
        , (ConstraintLayout) bindings[57]
        , (TextView) bindings[47]
        , (ConstraintLayout) bindings[49]
        , (ImageButton) bindings[44]
        , (TextView) bindings[45]
        , (TextView) bindings[31]
        , (Button) bindings[76]
        , (Button) bindings[29]
        , (TextView) bindings[38]
        , (TextView) bindings[28]
        , (ConstraintLayout) bindings[7]
        , (CoordinatorLayout) bindings[5]
        , (TextView) bindings[51]
        , (TextView) bindings[52]
        , (TextView) bindings[54]
        , (TextView) bindings[53]
        , (RelativeLayout) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[74]
        , (StatusButton) bindings[25]
        , (TextView) bindings[24]
        , bindings[3] != null ? IncludedLayoutBinding.bind((View) bindings[3]) : null
        , (TabLayout) bindings[69]
        , (ImageView) bindings[34]
    );
    // assigneeImage is the parent field filled from slot 2; its tag and both roots' tags are reset
    // to null once the views are held by reference.
    assigneeImage.setTag(null);
    relativeRoot = (RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    constraintRoot = (ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    // tag the root view with this binding
    view.setTag(2131362330, this);
    synchronized (this) {
      // Starting with the all-rebind bit makes the first executeBindings bind the avatar before
      // any setInspection call, with a null person if no inspection is set yet.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3 test
      // in executeBindings, so nothing is skipped.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int variableId, Object variable, int variableBelonger) {
    // No observable fields are tracked, so a field change never marks anything dirty; updates come
    // only through setInspection and invalidateAll.
    return false;
  }

  @Override
  public final void setInspection(Inspection inspection) {
    // The field is written before the bit is set, so executeBindings, which reads this.inspection
    // after clearing the mask, sees the new value.
    this.inspection = inspection;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners, then schedules the rebind that leads to executeBindings.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The mask is copied and cleared in one locked step, so a setter running during binding sets a
    // fresh bit that causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Inspection inspection = this.inspection;
    SimplePerson person = null;

    // Example: after setInspection alone the mask is 0x1, and 0x1 & 0x3 is 1, so the assignee is
    // read; after invalidateAll it is 0x2, with the same result. A null inspection leaves person
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (inspection != null) {
            person = inspection.getAssignee();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, so bindPersonAvatar receives null when there is no
            // inspection or no assignee.
            BuildingScope.bindPersonAvatar(assigneeImage, person);
    }
  }
}
