/*
 * Marker interface that marks a CapabilitySet.Capability as API-specific and adds no members.
 */
package o;

public interface ApiCapability extends CapabilitySet.Capability {
}
