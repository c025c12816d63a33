/*
 * Binds an equipment record, reached through an EquipmentHolder, into five text views of a layout
 * whose views mapBindings collects. Three dirty bits drive rebinding: 0x4 from construction or
 * invalidateAll, 0x2 from setEquipmentHolder, and 0x1 from write when the observed equipment field
 * changes. Any of them sends read through the same full update. read takes and clears the bits
 * under the lock and registers the holder's observable as local field 0. It then copies serial
 * number, engineering notes, asset tag, model and manufacturer into their views.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.branedex.prism1.R;
import com.github.rishabh876.carouselview.CarouselView;

public final class SettingsEntity extends BillingSettingsEntityFactory {
  // Maps view ids to their index in the bindings array.
  private static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    // Index 6 is an included layout, which the constructor wraps with its own binding.
    viewIdToIndex.put(2131362515, 6);
    viewIdToIndex.put(2131363332, 7);
    viewIdToIndex.put(2131363366, 8);
    viewIdToIndex.put(2131362628, 9);
    viewIdToIndex.put(2131362658, 10);
    viewIdToIndex.put(2131362667, 11);
    viewIdToIndex.put(2131362152, 12);
    viewIdToIndex.put(R.id.image_upload_retry_tv, 13);
    viewIdToIndex.put(2131362040, 14);
    viewIdToIndex.put(2131362137, 15);
    viewIdToIndex.put(2131362076, 16);
    viewIdToIndex.put(2131362983, 17);
    viewIdToIndex.put(2131362470, 18);
    viewIdToIndex.put(2131363529, 19);
    viewIdToIndex.put(2131362175, 20);
    viewIdToIndex.put(2131362456, 21);
    viewIdToIndex.put(2131362318, 22);
    viewIdToIndex.put(2131362849, 23);
    viewIdToIndex.put(2131361913, 24);
    viewIdToIndex.put(2131362569, 25);
    viewIdToIndex.put(2131362248, 26);
    viewIdToIndex.put(2131362247, 27);
    viewIdToIndex.put(2131362845, 28);
    viewIdToIndex.put(2131362846, 29);
    viewIdToIndex.put(2131363028, 30);
    viewIdToIndex.put(2131363024, 31);
    viewIdToIndex.put(2131362863, 32);
    viewIdToIndex.put(2131362861, 33);
    viewIdToIndex.put(2131362934, 34);
    viewIdToIndex.put(2131361793, 35);
    viewIdToIndex.put(2131361953, 36);
    viewIdToIndex.put(2131363425, 37);
    viewIdToIndex.put(2131362051, 38);
    viewIdToIndex.put(2131362050, 39);
    viewIdToIndex.put(2131363607, 40);
    viewIdToIndex.put(2131363092, 41);
  }

  /**
   * Starts as all ones until the constructor sets it. Bit 0x1 marks the equipment field, 0x2 the
   * holder variable and 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1;

  public SettingsEntity(DataBindingComponent bindingComponent, View root) {
    // 42 slots, one more than the highest mapped index, 41.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, viewIdToIndex));
  }

  private SettingsEntity(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each view is cast from its slot. Slot 6 is wrapped with IncludedLayoutBinding.bind when
    // present, and null is passed otherwise.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[35],
        (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[4],
        (android.widget.ImageView) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[39],
        (android.widget.TextView) bindings[38], (android.widget.LinearLayout) bindings[16],
        (android.widget.ImageView) bindings[15], (CarouselView) bindings[12],
        (android.widget.LinearLayout) bindings[20], (android.widget.TextView) bindings[27],
        (android.widget.LinearLayout) bindings[26], (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[18],
        bindings[6] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[6]) : null, (android.widget.TextView) bindings[25],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[28],
        (android.widget.ImageView) bindings[29], (android.widget.LinearLayout) bindings[23],
        (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[2],
        (android.widget.LinearLayout) bindings[32], (android.widget.TextView) bindings[34],
        (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[17],
        (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[1],
        (android.widget.LinearLayout) bindings[30], (androidx.viewpager2.widget.ViewPager2) bindings[41],
        (androidx.core.widget.NestedScrollView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[37],
        (android.widget.TextView) bindings[5], (android.widget.Button) bindings[19],
        (com.google.android.material.tabs.TabLayout) bindings[40]);
    // Clears the tags on six views; five of them are the views read fills.
    this.assetTagView.setTag(null);
    this.manufacturerView.setTag(null);
    this.modelView.setTag(null);
    this.engineeringNotesView.setTag(null);
    this.headerView.setTag(null);
    this.serialNumberView.setTag(null);
    // Stores this binding on the root view under a tag key, so it can be looked up from the view.
    root.setTag(2131362330, this);
    synchronized(this) {
        // Setting only the invalidate bit is enough, because read acts on any bit in 0x7;
        // requestRebind schedules the first pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setEquipmentHolder(EquipmentHolder equipmentHolder) {
    // Marks 0x2 after storing the holder, then announces property id 71 to listeners before asking
    // for a rebind.
    this.equipmentHolder = equipmentHolder;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public final boolean write(int localFieldId, Object object, int fieldId) {
    // Handles only local field 0, the observable registered in read; any other id returns false
    // and leaves the flags alone.
    switch (localFieldId) {
      case 0 :
        return write((EquipmentObservable) object, fieldId);
    }
    return false;
  }
  private boolean write(EquipmentObservable object, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets 0x1 and returns true; other field ids are ignored.
      case 0 :
        {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public final void read() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that lands during this pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String engineeringNotes = null;
    java.lang.String serialNumber = null;
    java.lang.String model = null;
    ObservableValue equipmentField = null;
    java.lang.String assetTag = null;
    EquipmentHolder holder = equipmentHolder;
    com.branedex.kmm.core.interfaces.data.Equipment equipment = null;
    java.lang.String manufacturer = null;

    // Any of the three bits re-reads every value; there is no per-field path.
    if ((dirtyFlags & 0x7L) != 0) {

        if (holder != null) {
            equipmentField = holder.equipment;
        }

        // Points local field 0 at the holder's current observable, so later changes reach write
        // with id 0; this runs even when the holder is null.
        updateRegistration(0, equipmentField);

        if (equipmentField != null) {
            equipment = (com.branedex.kmm.core.interfaces.data.Equipment) equipmentField.get();
        }

        // If the holder, its field or the equipment is null, all five strings stay null and the
        // views below are set with null.
        if (equipment != null) {
            serialNumber = equipment.getSerialNumber();
            engineeringNotes = equipment.getEngineeringNotes();
            assetTag = equipment.getAssetTag();
            model = equipment.getModel();
            manufacturer = equipment.getManufacturer();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextBindingAdapter.setText(this.assetTagView, assetTag);
        TextBindingAdapter.setText(this.manufacturerView, manufacturer);
        TextBindingAdapter.setText(this.modelView, model);
        TextBindingAdapter.setText(this.engineeringNotesView, engineeringNotes);
        TextBindingAdapter.setText(this.serialNumberView, serialNumber);
    }
  }
}
