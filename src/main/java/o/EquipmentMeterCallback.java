/*
 * Listener interface with start, stop and finish notification hooks.
 */
package o;

public interface EquipmentMeterCallback {
    void onFinish();

    void onStart();

    void onStop();
}
