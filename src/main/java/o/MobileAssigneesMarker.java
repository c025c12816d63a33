/*
 * Empty marker interface that declares no members for its implementers.
 */
package o;

public interface MobileAssigneesMarker {}
