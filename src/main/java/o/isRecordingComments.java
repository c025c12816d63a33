/*
 * Narrows the inherited getContainer so it returns an isRecordingLocalJsDocComments.
 */
package o;

public interface isRecordingComments extends setAllowMemberExprAsFunctionName {
    @Override
    isRecordingLocalJsDocComments getContainer();
}
