/*
 * Process-wide singleton whose provider is built by getTestFlag.IconCompatParcelizer around a
 * getCountryannotations. currentValue fetches the provider's AccountRightReprCompanion and returns
 * its RemoteActionCompatParcelizer long.
 */
package o;

public final class AddressRepr implements clearMeasurementEnabled {
    private static AddressRepr instance = new AddressRepr();
    private final clearMeasurementEnabled<AccountRightReprCompanion> provider = getTestFlag.IconCompatParcelizer(new getCountryannotations());

    public static long currentValue() {
        return ((AccountRightReprCompanion) instance.write()).RemoteActionCompatParcelizer();
    }

    @Override
    public final Object write() {
        return (AccountRightReprCompanion) this.provider.write();
    }
}
