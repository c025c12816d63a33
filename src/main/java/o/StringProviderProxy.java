/*
 * Binder proxy fixed to the string-provider interface descriptor; it adds no methods.
 */
package o;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxyBase implements StringProvider {
    StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
