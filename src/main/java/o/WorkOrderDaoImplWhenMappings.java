package o;

/**
 * Marker element that adds no members to NodeModifier.Element.
 */
public interface WorkOrderDaoImplWhenMappings extends NodeModifier.Element {
}
