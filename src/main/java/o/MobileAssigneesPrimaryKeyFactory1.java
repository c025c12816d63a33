/*
 * EntityFactory that ignores the schema and returns a new PrimaryKeyEntityAdapter bound to the
 * given realm context.
 */
package o;

public final class MobileAssigneesPrimaryKeyFactory1 implements EntityFactory {

    @Override
    public final ManagedEntity create(RealmContext platformRealmContext, RealmSchema schema) {
        return new PrimaryKeyEntityAdapter(platformRealmContext);
    }

    public MobileAssigneesPrimaryKeyFactory1() {}
}
