/*
 * Building callback that passes the onBuilding function to its base class and also exposes a
 * factory function that takes an Entity, a SpaceEntity and an Integer and yields an Entity.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ParentIdHandler extends BuildingCallbackBase implements Entity.FactoryProvider {
    private final Function3<Entity, SpaceEntity, Integer, Entity> factory;

    public ParentIdHandler(Function1<? super Building, Unit> onBuilding, Function3<? super Entity, ? super SpaceEntity, ? super Integer, ? extends Entity> factory) {
        super(onBuilding);
        // This unchecked cast narrows the wildcard types to the exact ones getFactory returns.
        this.factory = (Function3) factory;
    }

    public final Function3<Entity, SpaceEntity, Integer, Entity> getFactory() {
        return this.factory;
    }
}
