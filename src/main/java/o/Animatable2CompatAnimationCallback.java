/*
 * Contract reporting delay, id, repeat count and running state, plus reset.
 */
package o;

public interface Animatable2CompatAnimationCallback {
    int getDelay();

    int getId();

    int getRepeatCount();

    boolean isRunning();

    void reset();
}
