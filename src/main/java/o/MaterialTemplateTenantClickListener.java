/*
 * Click listener that stores a use-case module, an OrgTenant and an option, and on each tap hands
 * all three to the static MaterialTemplateUseCaseModule.perform.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.OrgTenant;

public final class MaterialTemplateTenantClickListener implements View.OnClickListener {
    private MaterialTemplateUseCaseModule.Option option;
    private MaterialTemplateUseCaseModule useCaseModule;
    private OrgTenant tenant;

    public MaterialTemplateTenantClickListener(MaterialTemplateUseCaseModule useCaseModule, OrgTenant orgTenant, MaterialTemplateUseCaseModule.Option option) {
        this.useCaseModule = useCaseModule;
        this.tenant = orgTenant;
        this.option = option;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is unused; the result depends only on the three values fixed at
        // construction.
        MaterialTemplateUseCaseModule.perform(this.useCaseModule, this.tenant, this.option);
    }
}
