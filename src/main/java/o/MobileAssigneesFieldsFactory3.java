/*
 * EntityFactory that ignores the schema and returns a ServiceHistoryEntityAdapter bound to the
 * given realm context each time.
 */
package o;

public final class MobileAssigneesFieldsFactory3 implements EntityFactory {

    @Override
    public final ManagedEntity create(RealmContext platformRealmContext, RealmSchema schema) {
        return new ServiceHistoryEntityAdapter(platformRealmContext);
    }

    public MobileAssigneesFieldsFactory3() {}
}
