/*
 * Binds a form layout to three models: categories, assignees and template. Setters and
 * observed-value callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and rewrites only the text views whose bits are set. The
 * assignee text flows both ways: model changes update assigneeTextView, and edits in that view are
 * written back by assigneeTextListener. Ten click listeners route back to handleClick by number,
 * which sets or emits on the matching model field.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.branedex.kmm.core.interfaces.data.Material;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.customui.CustomSwitch;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Pair;

public final class MaterialFormBindingImpl extends MaterialFormBinding implements BindingClickListener.Handler {
    /**
     * Maps layout view ids to slots 13 to 71 of the array that mapBindings fills. Slots 0 to 12
     * are not in this map. Each id must stay paired with the index that the constructor casts for
     * it.
     */
    private static final SparseIntArray VIEW_INDEX_BY_ID;
    /**
     * Two-way bridge for the assignee text. It is created once in the constructor and attached to
     * assigneeTextView only in the full (0x80) pass of executeBindings.
     */
    private AttrChangeListener assigneeTextListener;
    // Pending-binding bits: 0x1 selected category, 0x2 assignee text, 0x4 selected template,
    // 0x8 / 0x10 / 0x40 the bound models, 0x80 everything.
    private long dirtyFlags;
    /**
     * Taken from slot 0. Like the include in slot 12, it is kept here instead of being passed to
     * the superclass, and is only used to clear its tag.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Binding of the layout included in slot 12, or null when that slot is empty. No other member
     * of this class reads it.
     */
    private final IncludedLayoutBinding includedLayout;
    /**
     * One listener per clickable view. Each is built with its own number, and handleClick switches
     * on that number. See executeBindings for which view gets which listener.
     */
    private final OnClickListener callback10;
    private final OnClickListener callback9;
    private final OnClickListener callback4;
    private final OnClickListener callback5;
    private final OnClickListener callback1;
    private final OnClickListener callback6;
    private final OnClickListener callback2;
    private final OnClickListener callback8;
    private final OnClickListener callback7;
    private final OnClickListener callback3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_BY_ID = sparseIntArray;
        sparseIntArray.put(2131362995, 13);
        sparseIntArray.put(2131363691, 14);
        sparseIntArray.put(2131361903, 15);
        sparseIntArray.put(2131362107, 16);
        sparseIntArray.put(2131363354, 17);
        sparseIntArray.put(2131363343, 18);
        sparseIntArray.put(2131362902, 19);
        sparseIntArray.put(2131362900, 20);
        sparseIntArray.put(2131362166, 21);
        sparseIntArray.put(2131362177, 22);
        sparseIntArray.put(2131362180, 23);
        sparseIntArray.put(2131362173, 24);
        sparseIntArray.put(2131362165, 25);
        sparseIntArray.put(2131362172, 26);
        sparseIntArray.put(2131362156, 27);
        sparseIntArray.put(2131362170, 28);
        sparseIntArray.put(2131362155, 29);
        sparseIntArray.put(2131362174, 30);
        sparseIntArray.put(2131362161, 31);
        sparseIntArray.put(2131362301, 32);
        sparseIntArray.put(2131362321, 33);
        sparseIntArray.put(2131362298, 34);
        sparseIntArray.put(2131363214, 35);
        sparseIntArray.put(2131363211, 36);
        sparseIntArray.put(2131363578, 37);
        sparseIntArray.put(2131362069, 38);
        sparseIntArray.put(2131363614, 39);
        sparseIntArray.put(2131363027, 40);
        sparseIntArray.put(2131363033, 41);
        sparseIntArray.put(2131362364, 42);
        sparseIntArray.put(2131362633, 43);
        sparseIntArray.put(2131362070, 44);
        sparseIntArray.put(2131362061, 45);
        sparseIntArray.put(2131362060, 46);
        sparseIntArray.put(2131362059, 47);
        sparseIntArray.put(2131362062, 48);
        sparseIntArray.put(2131362057, 49);
        sparseIntArray.put(2131362194, 50);
        sparseIntArray.put(2131362193, 51);
        sparseIntArray.put(2131362192, 52);
        sparseIntArray.put(2131362195, 53);
        sparseIntArray.put(2131362191, 54);
        sparseIntArray.put(2131362882, 55);
        sparseIntArray.put(2131362862, 56);
        sparseIntArray.put(2131362865, 57);
        sparseIntArray.put(2131362869, 58);
        sparseIntArray.put(2131362866, 59);
        sparseIntArray.put(2131363104, 60);
        sparseIntArray.put(2131363105, 61);
        sparseIntArray.put(2131363107, 62);
        sparseIntArray.put(2131363106, 63);
        sparseIntArray.put(2131362709, 64);
        sparseIntArray.put(2131362711, 65);
        sparseIntArray.put(2131362714, 66);
        sparseIntArray.put(2131362712, 67);
        sparseIntArray.put(2131363457, 68);
        sparseIntArray.put(2131363459, 69);
        sparseIntArray.put(2131363461, 70);
        sparseIntArray.put(2131363460, 71);
    }

    /**
     * Receives the 72 slots from mapBindings and passes 70 of them to the superclass, skipping
     * slots 0 and 12, each cast to its view type. A null slot passes through as null, but a
     * non-null slot of another type throws ClassCastException.
     */
    private MaterialFormBindingImpl(DataBindingComponent companion, View view, Object[] objects) {
        super(companion, view, (TextView) objects[15], (TextView) objects[10], (View) objects[49], (ConstraintLayout) objects[47], (TextView) objects[46], (ConstraintLayout) objects[45], (DilatingDotsProgressBar) objects[48], (TextView) objects[8], (CustomSwitch) objects[38], (ConstraintLayout) objects[44], (ConstraintLayout) objects[16], (DilatingDotsProgressBar) objects[29], (ConstraintLayout) objects[27], (TextView) objects[31], (ConstraintLayout) objects[22], (ConstraintLayout) objects[25], (LinearLayout) objects[21], (TextView) objects[5], (TextView) objects[28], (TextView) objects[23], (TextView) objects[26], (View) objects[24], (View) objects[30], (ConstraintLayout) objects[52], (TextView) objects[51], (ConstraintLayout) objects[50], (DilatingDotsProgressBar) objects[53], (TextView) objects[9], (View) objects[54], (TextView) objects[34], (EditText) objects[6], (TextView) objects[32], (TextView) objects[33], (View) objects[42], (ImageView) objects[2], (TextView) objects[43], (ConstraintLayout) objects[64], (TextView) objects[66], (TextView) objects[65], (View) objects[67], (ConstraintLayout) objects[56], (TextView) objects[58], (TextView) objects[57], (View) objects[59], (ConstraintLayout) objects[55], (TextView) objects[20], (EditText) objects[4], (TextView) objects[19], (NestedScrollView) objects[13], (TextView) objects[41], (TextView) objects[40], (ConstraintLayout) objects[60], (TextView) objects[62], (TextView) objects[61], (View) objects[63], (TextView) objects[36], (EditText) objects[7], (TextView) objects[35], (ImageView) objects[3], (Button) objects[11], (SwitchCompat) objects[18], (TextView) objects[17], (ShimmerFrameLayout) objects[1], (ConstraintLayout) objects[68], (TextView) objects[70], (TextView) objects[69], (View) objects[71], (ConstraintLayout) objects[37], (CustomSwitch) objects[39], (LinearLayout) objects[14]);
        // Writes the edited assignee text back into the assignees model.
        this.assigneeTextListener = new AttrChangeListener() {
            @Override
            public final void onChange() {
                String text = assigneeTextView.getText().toString();
                GetMobileAssigneesListUseCase getmobileassigneeslistusecase = MaterialFormBindingImpl.this.assignees;
                // The write-back is skipped when no assignees model is bound or it has no
                // assigneeText holder, so typing before setAssignees changes only the view.
                if (getmobileassigneeslistusecase != null) {
                    MutableLiveValue<String> assigneeText = getmobileassigneeslistusecase.assigneeText;
                    if (assigneeText != null) {
                        assigneeText.set(text);
                    }
                }
            }
        };
        // Every bit is set while construction runs. The locked assignment below replaces this with
        // 0x80, which on its own still selects all three text sections and the listener wiring.
        this.dirtyFlags = -1;
        // Clears the tags of the views this class binds directly.
        this.actionView9.setTag((Object) null);
        this.categoryView.setTag((Object) null);
        this.assigneeTextView.setTag((Object) null);
        this.templateView.setTag((Object) null);
        this.actionView5.setTag((Object) null);
        this.actionView1.setTag((Object) null);
        this.actionView3.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        Object included = objects[12];
        // Binds the included layout only when mapBindings found a view for slot 12; otherwise the
        // field stays null.
        this.includedLayout = included != null ? IncludedLayoutBinding.bind((View) included) : null;
        this.actionView6.setTag((Object) null);
        this.actionView2.setTag((Object) null);
        this.actionView10.setTag((Object) null);
        this.taggedView.setTag((Object) null);
        // Stores this binding on the root view under a fixed resource key.
        view.setTag(2131362330, this);
        // The numbers given here are the sourceId values that handleClick receives. A listener
        // built with a number not in its switch would do nothing.
        this.callback10 = new BindingClickListener(this, 10);
        this.callback9 = new BindingClickListener(this, 9);
        this.callback4 = new BindingClickListener(this, 4);
        this.callback5 = new BindingClickListener(this, 5);
        this.callback1 = new BindingClickListener(this, 1);
        this.callback6 = new BindingClickListener(this, 6);
        this.callback2 = new BindingClickListener(this, 2);
        this.callback8 = new BindingClickListener(this, 8);
        this.callback7 = new BindingClickListener(this, 7);
        this.callback3 = new BindingClickListener(this, 3);
        // Requests the first full pass: bit 0x80 matches all three masks in executeBindings and
        // also wires every click and text listener.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    public MaterialFormBindingImpl(DataBindingComponent companion, View view) {
        // mapBindings collects 72 views from the hierarchy, placing those whose ids are in
        // VIEW_INDEX_BY_ID at their mapped slots.
        this(companion, view, mapBindings(companion, view, 72, null, VIEW_INDEX_BY_ID));
    }

    @Override
    public final void invalidateAll() {
        // Replaces the bits rather than ORing them. Because 0x80 alone covers every section of
        // executeBindings, no narrower pending bit is lost.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, from a setter, an observed-value change or invalidateAll, still
        // waits for executeBindings.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setCategories(LoadMaterialCategoriesUseCase loadMaterialCategoriesUseCase) {
        // Example: a new categories object sets 0x08, which falls only in the category mask 0x89.
        // The next pass redoes just the category section and registers on the new object's
        // selectedCategory.
        this.categories = loadMaterialCategoriesUseCase;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setAssignees(GetMobileAssigneesListUseCase getMobileAssigneesListUseCase) {
        // Bit 0x10 falls only in the assignee mask 0x92, so the next pass reads assigneeText from
        // the new object. handleClick and assigneeTextListener also read this field at the moment
        // they run.
        this.assignees = getMobileAssigneesListUseCase;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setMaterial(Material material) {
        // Stores the value only. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.material = material;
    }

    @Override
    public final void setTemplate(GetMaterialTemplateUseCaseImpl getMaterialTemplateUseCaseImpl) {
        // Bit 0x40 falls only in the template mask 0xc4, so the next pass re-reads
        // selectedTemplate from the new object.
        this.template = getMaterialTemplateUseCaseImpl;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                changed = onSelectedTemplateChange(fieldId);
                return changed;
            }
            changed = onAssigneeTextChange(fieldId);
            return changed;
        } else if (onSelectedCategoryChange(fieldId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change. It adds 0x01 so the next pass re-reads the category text;
     * any other field id returns false and leaves the bits alone.
     */
    private boolean onSelectedCategoryChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 1: fieldId 0 adds 0x02, which selects only the assignee section.
     */
    private boolean onAssigneeTextChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 2: fieldId 0 adds 0x04, which selects only the template section.
     */
    private boolean onSelectedTemplateChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change that arrives mid-pass then sets
        // fresh bits for a later pass and is not wiped out by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each model is read once into a local, so every section of this pass works on one
        // consistent object even if a setter runs meanwhile.
        LoadMaterialCategoriesUseCase categories = this.categories;
        GetMobileAssigneesListUseCase assignees = this.assignees;
        GetMaterialTemplateUseCaseImpl template = this.template;
        // 0x89 is 0x80 (full) plus 0x08 (categories replaced) plus 0x01 (category value changed).
        // Example: dirtyFlags 0x10 gives 0 here, so the category view is left untouched.
        long categoryFlags = 0x89L & dirtyFlags;
        String templateName = null;
        String categoryName;
        if (categoryFlags != 0) {
            ObservableValue<Pair<String, String>> selectedCategory;
            if (categories != null) {
                selectedCategory = categories.selectedCategory;
            } else {
                selectedCategory = null;
            }
            // Registers slot 0 on the current observable, even when it is null. Slot 0 is the one
            // onFieldChange treats as the selected category.
            FilterPersonAssigneeEntityCompanion.registerFlow(this, 0, selectedCategory);
            Pair<String, String> value;
            if (selectedCategory != null) {
                value = selectedCategory.getValue();
            } else {
                value = null;
            }
            // The view shows the pair's second element. A missing model, observable or value
            // leaves categoryName null, and that null is written to the view.
            if (value != null) {
                categoryName = value.getSecond();
            } else {
                categoryName = null;
            }
        } else {
            categoryName = null;
        }
        // 0x92 is 0x80 plus 0x10 (assignees replaced) plus 0x02 (assignee text changed).
        long assigneeFlags = 0x92L & dirtyFlags;
        String assigneeName;
        if (assigneeFlags != 0) {
            LiveValue assigneeText;
            if (assignees != null) {
                assigneeText = assignees.assigneeText;
            } else {
                assigneeText = null;
            }
            // Slot 1 matches onAssigneeTextChange. It is registered even when the holder is null.
            registerLiveData(1, assigneeText);
            if (assigneeText != null) {
                // Unchecked cast: a non-String value in the holder throws ClassCastException here.
                assigneeName = (String) assigneeText.get();
            } else {
                assigneeName = null;
            }
        } else {
            assigneeName = null;
        }
        // 0xc4 is 0x80 plus 0x40 (template replaced) plus 0x04 (template value changed).
        // templateName was set to null above, so the empty cases need no else branches.
        long templateFlags = 0xc4L & dirtyFlags;
        if (templateFlags != 0) {
            ObservableValue<Pair<String, String>> selectedTemplate;
            if (template != null) {
                selectedTemplate = template.selectedTemplate;
            } else {
                selectedTemplate = null;
            }
            FilterPersonAssigneeEntityCompanion.registerFlow(this, 2, selectedTemplate);
            Pair<String, String> value;
            if (selectedTemplate != null) {
                value = selectedTemplate.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                templateName = value.getSecond();
            }
        }
        // Listeners are attached only on a full pass: the first run after construction or after
        // invalidateAll. The callback objects never change between passes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionView9.setOnClickListener(this.callback9);
            this.categoryView.setOnClickListener(this.callback7);
            this.assigneeTextView.setOnClickListener(this.callback4);
            // Attaches the two-way listener. Typing writes into assigneeText, whose change sets
            // 0x02 and writes the same text back into the view on the next pass.
            TextViewAdapters.setTextChangeListener(this.assigneeTextView, this.assigneeTextListener);
            this.templateView.setOnClickListener(this.callback8);
            this.actionView5.setOnClickListener(this.callback5);
            this.actionView1.setOnClickListener(this.callback1);
            this.actionView3.setOnClickListener(this.callback3);
            this.actionView6.setOnClickListener(this.callback6);
            this.actionView2.setOnClickListener(this.callback2);
            this.actionView10.setOnClickListener(this.callback10);
        }
        // Text is written only for sections whose mask matched. A null left over from a skipped
        // section therefore never clears a view.
        if (categoryFlags != 0) {
            TextViewAdapters.setText(this.categoryView, categoryName);
        }
        if (assigneeFlags != 0) {
            TextViewAdapters.setText(this.assigneeTextView, assigneeName);
        }
        if (templateFlags != 0) {
            TextViewAdapters.setText(this.templateView, templateName);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        Boolean clicked = Boolean.TRUE;
        GetMobileAssigneesListUseCase getMobileAssigneesListUseCase;
        switch (sourceId) {
            case 1:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action1Clicked.set(clicked);
                    return;
                }
                return;
            case 2:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action2Clicked.set(clicked);
                    return;
                }
                return;
            case 3:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action3Clicked.set(clicked);
                    return;
                }
                return;
            case 4:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.assigneeClicked.emit(clicked);
                    return;
                }
                return;
            case 5:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action5Clicked.set(clicked);
                    return;
                }
                return;
            case 6:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action6Clicked.set(clicked);
                    return;
                }
                return;
            case 7:
                LoadMaterialCategoriesUseCase loadMaterialCategoriesUseCase = this.categories;
                if (loadMaterialCategoriesUseCase != null) {
                    loadMaterialCategoriesUseCase.categoryClicked.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 8:
                GetMaterialTemplateUseCaseImpl getMaterialTemplateUseCaseImpl = this.template;
                if (getMaterialTemplateUseCaseImpl != null) {
                    getMaterialTemplateUseCaseImpl.templateClicked.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 9:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action9Clicked.emit(clicked);
                    return;
                }
                return;
            case 10:
                getMobileAssigneesListUseCase = this.assignees;
                if (getMobileAssigneesListUseCase != null) {
                    getMobileAssigneesListUseCase.action10Clicked.set(clicked);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
