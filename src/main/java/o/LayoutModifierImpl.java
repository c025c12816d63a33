/*
 * Adapts a stored three-argument function into a call that takes a raw long. The long is first
 * converted by BuildingLaborRateEntityFactory, and the function's result is returned unchanged.
 */
package o;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends getEntityId.read implements getIo_realm_kotlin_class {
    public Function3<? super getWorkflowById, ? super UserDaoImpl, ? super BuildingLaborRateEntityFactory, ? extends UserDaoImplremoveCurrentUser1> measureBlock;

    public LayoutModifierImpl(Function3<? super getWorkflowById, ? super UserDaoImpl, ? super BuildingLaborRateEntityFactory, ? extends UserDaoImplremoveCurrentUser1> function3) {
        this.measureBlock = function3;
    }

    public final UserDaoImplremoveCurrentUser1 MediaBrowserCompatCustomActionResultReceiver(getWorkflowById getworkflowbyid, UserDaoImpl userDaoImpl, long j) {
        // The long cannot be passed straight through, because the function's third parameter is a
        // BuildingLaborRateEntityFactory.
        return this.measureBlock.invoke(getworkflowbyid, userDaoImpl, BuildingLaborRateEntityFactory.MediaBrowserCompatCustomActionResultReceiver(j));
    }

    /**
     * Shows only the stored function, since that is the sole state.
     */
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
