/*
 * Click listener that captures a host, an action and a position at construction. On each click it
 * forwards them to the static OrgTenantUseCaseModuleKt.write. The clicked view is not used.
 */
package o;

import android.view.View;

public final class OfflineSyncUseCaseModule
implements View.OnClickListener {
    private OrgTenantUseCaseModuleKt.write action;
    private int position;
    private OrgTenantUseCaseModuleKt host;

    @Override
    public final void onClick(View view) {
        OrgTenantUseCaseModuleKt.write(this.host, this.action, this.position);
    }

    public OfflineSyncUseCaseModule(OrgTenantUseCaseModuleKt orgTenantUseCaseModuleKt, OrgTenantUseCaseModuleKt.write write, int n) {
        this.host = orgTenantUseCaseModuleKt;
        this.action = write;
        this.position = n;
    }
}
