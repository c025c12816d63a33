/*
 * Receives InspectionState updates and, separately, plain message strings.
 */
package o;

public interface InspectionUpdateListener {
    void onUpdate(InspectionState status);

    void onMessage(String message);
}
