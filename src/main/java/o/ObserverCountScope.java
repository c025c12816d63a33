/*
 * Interface adding no members to RecordingComments; Scope extends it.
 */
package o;

public interface ObserverCountScope extends RecordingComments {
}
