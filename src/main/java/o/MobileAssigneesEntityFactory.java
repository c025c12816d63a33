/*
 * EntityFactory that ignores the schema and builds a ServiceHistoryEntity bound to the given realm
 * context.
 */
package o;

public final class MobileAssigneesEntityFactory implements EntityFactory {

    @Override
    public final ManagedEntity create(RealmContext platformRealmContext, RealmSchema schema) {
        return new ServiceHistoryEntity(platformRealmContext);
    }

    public MobileAssigneesEntityFactory() {}
}
