/*
 * Combines FormatBase with the FormatMarker interface and declares no members.
 */
package o;

class FollowUpMapFormat extends FormatBase implements FormatMarker {
}
