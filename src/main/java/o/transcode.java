/*
 * Lifecycle contract: setup with two collaborators, then pause, resume, cancel and clear, plus an
 * onLoadCleared target.
 */
package o;

public interface transcode {
    void cancel();

    void clear();

    onLoadCleared getTarget();

    void pause();

    void resume();

    void setup(centerCropTransform centerCropTransform, VideoBitmapDecoder videoBitmapDecoder);
}
