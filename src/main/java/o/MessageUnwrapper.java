/*
 * Adapts FloorPlanMarkupContainerRequest.unwrap to ValueFunction; any other argument throws
 * ClassCastException.
 */
package o;

final class MessageUnwrapper implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        return ((FloorPlanMarkupContainerRequest) obj).unwrap();
    }
}
