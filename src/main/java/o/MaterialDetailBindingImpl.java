/*
 * Binds a material-detail layout to four inputs (a category view model, a material template, a
 * tenant view model and a template view model) by recording each change as a bit in mDirtyFlags
 * and applying only the affected updates in executeBindings. Setters and observable-state
 * callbacks raise bits and request a rebind. executeBindings snapshots and clears the flags, reads
 * the current inputs, re-registers observers on the selected category and template states, and
 * writes text into views. Clicks from six CallbackClickListener instances return through
 * callbackOnClick, which posts TRUE to the view model that owns that action.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Pair;

public final class MaterialDetailBindingImpl extends MaterialDetailBinding implements CallbackClickListener.Listener  {

    /**
     * Maps view resource ids to slot numbers 10 through 43 in the 44-slot array that mapBindings
     * fills. Slots 0 through 9 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362995, 10);
        sViewsWithIds.put(2131363691, 11);
        sViewsWithIds.put(2131363411, 12);
        sViewsWithIds.put(2131362880, 13);
        sViewsWithIds.put(2131362881, 14);
        sViewsWithIds.put(2131362710, 15);
        sViewsWithIds.put(2131363101, 16);
        sViewsWithIds.put(2131363416, 17);
        sViewsWithIds.put(2131362301, 18);
        sViewsWithIds.put(2131362300, 19);
        sViewsWithIds.put(2131362321, 20);
        sViewsWithIds.put(2131362298, 21);
        sViewsWithIds.put(2131363210, 22);
        sViewsWithIds.put(2131363211, 23);
        sViewsWithIds.put(2131363578, 24);
        sViewsWithIds.put(2131362069, 25);
        sViewsWithIds.put(2131363614, 26);
        sViewsWithIds.put(2131363027, 27);
        sViewsWithIds.put(2131363033, 28);
        sViewsWithIds.put(2131362364, 29);
        sViewsWithIds.put(2131362633, 30);
        sViewsWithIds.put(2131362070, 31);
        sViewsWithIds.put(2131362061, 32);
        sViewsWithIds.put(2131362060, 33);
        sViewsWithIds.put(2131362059, 34);
        sViewsWithIds.put(2131362062, 35);
        sViewsWithIds.put(2131362058, 36);
        sViewsWithIds.put(2131362194, 37);
        sViewsWithIds.put(2131362193, 38);
        sViewsWithIds.put(2131362192, 39);
        sViewsWithIds.put(2131362195, 40);
        sViewsWithIds.put(2131362191, 41);
        sViewsWithIds.put(2131361902, 42);
        sViewsWithIds.put(2131362397, 43);
    }

    /**
     * Pending-work bits: 1 category state changed, 2 template state changed, 4 category view model
     * set, 8 material template set, 16 tenant view model set, 32 template view model set, 64 full
     * rebind. Every read and write happens under the instance lock.
     */
    private long mDirtyFlags;

    private final CoordinatorLayout coordinatorLayout;

    /**
     * Each listener carries a source id from 1 to 6 that callbackOnClick switches on. Ids 1, 2, 3
     * and 6 are tenant actions, 4 is the category and 5 is the template.
     */
    private final View.OnClickListener clickListener6;

    private final View.OnClickListener clickListener2;

    private final View.OnClickListener clickListener3;

    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener5;

    private final View.OnClickListener clickListener1;

    public MaterialDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Allocates 44 slots, enough for the highest index, 43, used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 44, null, sViewsWithIds));
    }

    private MaterialDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast takes a view from its slot in bindings and hands it to the superclass fields.
        // Slot indexes here must stay in step with sViewsWithIds and the layout, or views are cast
        // to the wrong type.
        super(bindingComponent, view, (Button) bindings[9], (RelativeLayout) bindings[42], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (TextView) bindings[33], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[35], (TextView) bindings[7], (View) bindings[36], (com.branedex.prism1.phoenix.customui.CustomSwitch) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[39], (TextView) bindings[38], (androidx.constraintlayout.widget.ConstraintLayout) bindings[37], (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[40], (TextView) bindings[8], (View) bindings[41], (TextView) bindings[21], (EditText) bindings[19], (TextView) bindings[18], (TextView) bindings[20], (View) bindings[29], (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[43], (ImageView) bindings[1], (TextView) bindings[30], (TextView) bindings[15], (TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[3], (androidx.core.widget.NestedScrollView) bindings[10], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[16], (TextView) bindings[23], (EditText) bindings[6], (TextView) bindings[22], (ImageView) bindings[2], (TextView) bindings[12], (View) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (com.branedex.prism1.phoenix.customui.CustomSwitch) bindings[26], (LinearLayout) bindings[11]);
        this.mDirtyFlags = -1L;
        // Each view that later receives text or a click listener has its tag reset to null.
        this.tenantActionView6.setTag(null);
        this.categoryValueText.setTag(null);
        this.materialCategoryText.setTag(null);
        this.templateValueText.setTag(null);
        this.tenantActionView1.setTag(null);
        this.manufactureText.setTag(null);
        this.nameText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tenantActionView3.setTag(null);
        this.tenantActionView2.setTag(null);
        // Stores this binding on the root view under a resource key so it can be retrieved from
        // the view.
        view.setTag(2131362330, this);
        this.clickListener6 = new CallbackClickListener(this, 6);
        this.clickListener2 = new CallbackClickListener(this, 2);
        this.clickListener3 = new CallbackClickListener(this, 3);
        this.clickListener4 = new CallbackClickListener(this, 4);
        this.clickListener5 = new CallbackClickListener(this, 5);
        this.clickListener1 = new CallbackClickListener(this, 1);
        // Setting only bit 64 makes the first executeBindings pass run every branch, because each
        // mask (69, 72 and 98) includes 64. It also attaches the click listeners.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced, not ORed, because 64 alone already covers every branch of
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 16 from setTenantViewModel, even though no
        // executeBindings branch tests it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setCategoryViewModel(LoadMaterialCategoriesUseCase Variable) {
        // Bit 4 falls in mask 69, so the next pass re-reads selectedCategory and updates
        // categoryValueText.
        this.categoryViewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setMaterialTemplate(com.branedex.kmm.core.interfaces.data.MaterialTemplate Variable) {
        // Bit 8 is the only input bit in mask 72, so a new template refreshes the name,
        // manufacture and category-name texts. A null template writes null to all three.
        this.materialTemplate = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setTenantViewModel(GetOrgTenantSearchUseCase Variable) {
        // Bit 16 is in none of the executeBindings masks. The tenant view model is read only when
        // a tenant action is clicked, so a replacement takes effect on the next click.
        this.tenantViewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setTemplateViewModel(GetMaterialTemplateUseCaseImpl templateViewModel) {
        // Bit 32 is in mask 98, so the next pass moves the slot-1 observer registration to this
        // view model's selectedTemplate and refreshes templateValueText.
        this.templateViewModel = templateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCategoryChanged(fieldId);
            case 1:
                return onTemplateChanged(fieldId);
        }
        return false;
    }

    private boolean onCategoryChanged(int fieldId) {
        // Only fieldId 0 marks the category dirty. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTemplateChanged(int fieldId) {
        // Bit 2 is in mask 98, so a template state change refreshes templateValueText on the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the flags under the lock means that changes arriving during the
        // view updates set fresh bits. Those changes are then handled in a later pass and are not
        // lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoadMaterialCategoriesUseCase viewModel = this.categoryViewModel;
        com.branedex.kmm.core.interfaces.data.MaterialTemplate materialTemplate = this.materialTemplate;
        GetOrgTenantSearchUseCase viewModel2 = this.tenantViewModel;
        GetMaterialTemplateUseCaseImpl viewModel3 = this.templateViewModel;
        // Mask 69 is 64 + 4 + 1, covering a full rebind, a new category view model or a category
        // state change. For example, flags 4 gives 4 & 69 = 4, so this branch runs.
        long localOutputData = flags & 69L;
        String viewModelGetOutputDataToString = null;
        if (localOutputData != 0L) {
            ObservableState<Pair<String, String>> categoryState = null;
            if (viewModel != null) {
                categoryState = viewModel.selectedCategory;
            }
            // Registration is redone on every pass with whatever state is current, including null
            // when no view model is set.
            BindingRegistry.updateRegistration(this, 0, categoryState);
            Pair<String, String> categoryPair = null;
            if (categoryState != null) {
                categoryPair = categoryState.getValue();
            }
            if (categoryPair != null) {
                // The text shown is the second element of the selected pair. A null view model,
                // state or pair leaves it null.
                viewModelGetOutputDataToString = (String) categoryPair.getSecond();
            }
        }
        String materialCategoryGetName = null;
        String materialTemplateGetManufacture = null;
        String materialTemplateGetName = null;
        // Mask 72 is 64 + 8, so only a full rebind or a new template refreshes these texts.
        // Changes made inside the same template object are not observed.
        long continuationFlags = flags & 72L;
        if (continuationFlags != 0L) {
            com.branedex.kmm.core.interfaces.data.MaterialCategory materialTemplateGetMaterialCategory = null;
            if (materialTemplate != null) {
                materialTemplateGetName = materialTemplate.getName();
                materialTemplateGetMaterialCategory = materialTemplate.getMaterialCategory();
                materialTemplateGetManufacture = materialTemplate.getManufacture();
            }
            if (materialTemplateGetMaterialCategory != null) {
                materialCategoryGetName = materialTemplateGetMaterialCategory.getName();
            }
        }
        String viewModel3GetOutputData = null;
        // Mask 98 is 64 + 32 + 2, covering a full rebind, a new template view model or a template
        // state change. For example, flags 2 gives 2 & 98 = 2.
        long templateFlags = flags & 98L;
        if (templateFlags != 0L) {
            ObservableState<Pair<String, String>> templateState = null;
            if (viewModel3 != null) {
                templateState = viewModel3.selectedTemplate;
            }
            BindingRegistry.updateRegistration(this, 1, templateState);
            Pair<String, String> templatePair = null;
            if (templateState != null) {
                templatePair = templateState.getValue();
            }
            if (templatePair != null) {
                viewModel3GetOutputData = (String) templatePair.getSecond();
            }
        }
        // Listeners are attached only on a full rebind. They are fixed objects that read the view
        // models when clicked, so they never need replacing.
        if ((flags & 64L) != 0L) {
            this.tenantActionView6.setOnClickListener(this.clickListener6);
            this.categoryValueText.setOnClickListener(this.clickListener4);
            this.templateValueText.setOnClickListener(this.clickListener5);
            this.tenantActionView1.setOnClickListener(this.clickListener1);
            this.tenantActionView3.setOnClickListener(this.clickListener3);
            this.tenantActionView2.setOnClickListener(this.clickListener2);
        }
        if (localOutputData != 0L) {
            TextViewBindings.setText(this.categoryValueText, viewModelGetOutputDataToString);
        }
        if (continuationFlags != 0L) {
            TextViewBindings.setText(this.materialCategoryText, materialCategoryGetName);
            TextViewBindings.setText(this.manufactureText, materialTemplateGetManufacture);
            TextViewBindings.setText(this.nameText, materialTemplateGetName);
        }
        if (templateFlags != 0L) {
            TextViewBindings.setText(this.templateValueText, viewModel3GetOutputData);
        }
    }

    @Override
    public final void callbackOnClick(int sourceId, View view) {
        // Each case reads the current view model field at click time and does nothing if it is
        // null. Tenant actions publish through write, while category and template clicks use
        // setValue.
        switch (sourceId) {
            case 1: {
                GetOrgTenantSearchUseCase tenantViewModel = this.tenantViewModel;
                if (tenantViewModel != null) {
                    tenantViewModel.tenantAction1Event.write(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                GetOrgTenantSearchUseCase tenantViewModel = this.tenantViewModel;
                if (tenantViewModel != null) {
                    tenantViewModel.tenantAction2Event.write(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                GetOrgTenantSearchUseCase tenantViewModel = this.tenantViewModel;
                if (tenantViewModel != null) {
                    tenantViewModel.tenantAction3Event.write(Boolean.TRUE);
                }
                break;
            }
            case 4: {
                LoadMaterialCategoriesUseCase categoryViewModel = this.categoryViewModel;
                if (categoryViewModel != null) {
                    categoryViewModel.categoryClickEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                GetMaterialTemplateUseCaseImpl templateViewModel = this.templateViewModel;
                if (templateViewModel != null) {
                    templateViewModel.templateClickEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            case 6: {
                GetOrgTenantSearchUseCase tenantViewModel = this.tenantViewModel;
                if (tenantViewModel != null) {
                    tenantViewModel.tenantAction6Event.write(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
