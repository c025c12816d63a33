/*
 * Extends getErrorReporter with a js_concat accessor and redeclares MediaDescriptionCompat as
 * returning isRecordingLocalJsDocComments.
 */
package o;

public interface jsToJava extends getErrorReporter
{
    js_concat _init_lambda2();
    
    @Override
    isRecordingLocalJsDocComments MediaDescriptionCompat();
}
