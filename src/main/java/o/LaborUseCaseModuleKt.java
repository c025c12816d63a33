/*
 * Result callback that casts the value to Boolean and then calls HomeActivity.write without using
 * it.
 */
package o;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class LaborUseCaseModuleKt implements addOnContextAvailableListener {
    @Override
    public final void write(Object result) {
        Boolean flag = (Boolean) result;
        HomeActivity.write();
    }

}
