/*
 * EntityFactory that ignores the schema and builds a StepsEntity bound to the given realm context.
 */
package o;

public final class ModuleEntityCompanion implements EntityFactory {

    @Override
    public final ManagedEntity create(RealmContext platformRealmContext, RealmSchema schema) {
        return (ManagedEntity) new StepsEntity(platformRealmContext);
    }

    public ModuleEntityCompanion() {}
}
