/*
 * EntityFactory that ignores the schema and returns an OrganizationEntityAdapter bound to the
 * given realm context.
 */
package o;

public final class MobileAssigneesFieldsFactory2 implements EntityFactory {

    @Override
    public final ManagedEntity create(RealmContext platformRealmContext, RealmSchema schema) {
        return new OrganizationEntityAdapter(platformRealmContext);
    }

    public MobileAssigneesFieldsFactory2() {}
}
