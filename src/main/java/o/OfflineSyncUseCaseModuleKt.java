/*
 * Click listener that captures a module, a category listener and one CategoryObject at
 * construction. On every click it forwards all three to the static onCategoryClick of
 * MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12, ignores the clicked view and keeps
 * no other state.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject;

public final class OfflineSyncUseCaseModuleKt implements View.OnClickListener {
    private CategoryObject category;
    private MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12.CategoryListener listener;
    private MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12 module;

    public OfflineSyncUseCaseModuleKt(MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12 mobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12, MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12.CategoryListener categoryListener, CategoryObject categoryObject) {
        this.module = mobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12;
        this.listener = categoryListener;
        this.category = categoryObject;
    }

    @Override
    public void onClick(View view) {
        // The fields are never reassigned, so each click sends the same category; a different
        // category needs a new instance.
        MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule12.onCategoryClick(this.module, this.listener, this.category);
    }
}
