/*
 * Marker type tying the form wrapper model to message kinds; it declares no members.
 */
package o;

final class SlotFormMarker
        implements FormWrapperModel<ProtoSchema.Message.Kind> {
}
