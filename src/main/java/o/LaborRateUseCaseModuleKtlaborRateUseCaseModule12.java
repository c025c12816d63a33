/*
 * Result callback that casts the value it gets to Boolean and then calls
 * LoginMainActivity.onRemoteActionResult without using it.
 */
package o;

import com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity;

public final class LaborRateUseCaseModuleKtlaborRateUseCaseModule12 implements addOnContextAvailableListener {
    @Override
    public final void write(Object result) {
        Boolean flag = (Boolean) result;
        LoginMainActivity.onRemoteActionResult();
    }

}
