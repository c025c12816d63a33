/*
 * EntityFactory that ignores the schema and returns a new FieldsAdapter bound to the given realm
 * context.
 */
package o;

public final class MobileAssigneesFieldsFactory1 implements EntityFactory {

    @Override
    public final ManagedEntity create(RealmContext platformRealmContext, RealmSchema schema) {
        return new FieldsAdapter<>(platformRealmContext);
    }

    public MobileAssigneesFieldsFactory1() {}
}
