/*
 * Click handler that ignores the clicked view and forwards the module, tenant and listener it was
 * built with to the static onTenantClicked. Each instance is fixed to one tenant, so reporting
 * different tenants takes one handler per tenant.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.OrgTenant;

public final class getPmTaskUseCaseModule implements View.OnClickListener {
    
    private OrgTenantUseCaseModuleKtorgTenantUseCaseModule11.TenantListener listener;
    
    private OrgTenantUseCaseModuleKtorgTenantUseCaseModule11 module;
    
    private OrgTenant tenant;
    
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        OrgTenantUseCaseModuleKtorgTenantUseCaseModule11.onTenantClicked(this.module, this.tenant, this.listener);
    }
    
    public getPmTaskUseCaseModule(OrgTenantUseCaseModuleKtorgTenantUseCaseModule11 module,
            OrgTenant tenant, OrgTenantUseCaseModuleKtorgTenantUseCaseModule11.TenantListener listener) {
        this.module = module;
        this.tenant = tenant;
        this.listener = listener;
    }
}
