/*
 * Marker type that adds no members to ValueFlow.
 */
package o;

public interface FlowSource extends ValueFlow {
}
