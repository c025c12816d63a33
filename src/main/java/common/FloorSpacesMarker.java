/*
 * Memberless WorkOrderUpdate implementation, usable only as a type tag within this package.
 */
package common;

final class FloorSpacesMarker implements WorkOrderUpdate
{
}
