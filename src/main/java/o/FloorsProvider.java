/*
 * Object factory that turns a BuildingRepr into a FloorsSource wired with a BuildingAddress and
 * services from the ServiceLocator.
 */
package o;

final class FloorsProvider extends ObjectFactory {
    private FloorsProvider() {
    }

    @Override // o.ObjectFactory
    public final Object create(Object obj) {
        // The argument must be a BuildingRepr; any other type throws ClassCastException.
        BuildingRepr buildingRepr = (BuildingRepr) obj;
        ServiceLocator serviceLocator = ServiceLocator.read();
        BuildingAddress buildingAddress = new BuildingAddress(ServiceLocator.read().write(), buildingRepr);
        return new FloorsSource(serviceLocator.write(), serviceLocator.getService(ApiService.class), buildingAddress, buildingRepr.getId());
    }

    FloorsProvider(ConstructorAccess constructorAccess) {
        this();
    }
}
