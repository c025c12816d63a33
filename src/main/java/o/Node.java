/*
 * Node exposing creation info, a Registrable of a caller-chosen type, a settable payload, and a
 * flag-controlled visitor callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Node {
    CreationInfo getCreatedAt();

    <T extends Registrable> T getBuildingIds();

    void setPayload(Object payload);

    void visit(boolean flag, Function2<? super UserContext, ? super Criteria, Unit> visitor);
}
