/*
 * Node type that accepts a visitor carrying extra data, and exposes its container and original.
 */
package o;

public interface isRecordingLocalJsDocComments extends defineConst, reportRuntimeError {
    <R, D> R accept(isStrictMode<R, D> visitor, D data);

    isRecordingLocalJsDocComments getContainer();

    isRecordingLocalJsDocComments getOriginal();
}
