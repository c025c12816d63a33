/*
 * Base IInterface wrapper that keeps an IBinder and returns it from asBinder; the String argument
 * is not kept.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class getGetBuildingGroupListUseCase implements IInterface {
    private final IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected getGetBuildingGroupListUseCase(IBinder iBinder, String str) {
        binder = iBinder;
    }
}
