/*
 * Data binding for a section button. Setters store the section, index and handler, each setting
 * its own dirty bit and requesting a rebind. executeBindings takes and clears the bits, then
 * writes the section's label to the button's text, tag and content description when the section or
 * full-rebind bit is set. It attaches the click callback only on a full rebind. Clicks come back
 * through onCallbackClick, which forwards the current section to the handler.
 */
package app;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection;

public final class SectionButtonBindingImpl extends SectionButtonBinding implements ClickCallback.Listener {
  private final View.OnClickListener clickCallback;
  
  // Bits: 1 section, 2 index, 4 handler, 8 full rebind.
  private long dirtyFlags;
  
  public SectionButtonBindingImpl(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 1, null, null));
  }
  
  private SectionButtonBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (Button)bindings[0]);
    this.dirtyFlags = -1L;
    this.actionButton.setTag((Object)null);
    view.setTag(2131362330, this);
    // Created once here and reused, so each full rebind attaches the same listener instance.
    this.clickCallback = new ClickCallback(this, 1);
    synchronized(this) {
      // Overwrites the -1 from above with bit 8, so the first executeBindings is a full rebind
      // that also sets the click listener.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      boolean bool;
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void setSection(PMTaskStepsSection section) {
    this.section = section;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  
  @Override
  public final void setSectionIndex(Integer sectionIndex) {
    this.sectionIndex = sectionIndex;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  
  @Override
  public final void setHandler(SectionClickHandler handler) {
    this.handler = handler;
    synchronized(this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PMTaskStepsSection section = this.section;
    Integer sectionIndex = this.sectionIndex;
    SectionClickHandler handler = this.handler;
    String label = null;
    // Mask 9 is section plus full rebind, so an index (2) or handler (4) change alone leaves the
    // label untouched; for example, flags 2 gives 0.
    long changed = flags & 0x9L;
    // With a null section the label stays null, which clears the text, tag and description.
    if (changed != 0L && section != null)
      label = section.getLabel(); 
    if (changed != 0L) {
      if (ViewDataBinding.SDK_INT >= 4)
        this.actionButton.setContentDescription(label); 
      this.actionButton.setTag(label);
      TextViewBindingAdapter.setText(this.actionButton, label);
    } 
    if ((flags & 0x8L) != 0L)
      this.actionButton.setOnClickListener(this.clickCallback); 
  }
  
  @Override
  public final void onCallbackClick(int sourceId, View view) {
    PMTaskStepsSection section = this.section;
    Integer sectionIndex = this.sectionIndex;
    SectionClickHandler handler = this.handler;
    // A null handler drops the click, while a null section is passed on as is.
    if (handler != null)
      handler.onSectionClick(section); 
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
