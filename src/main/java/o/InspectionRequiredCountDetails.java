/*
 * Exposes two long counts through getFirstCount and getSecondCount.
 */
package o;

public interface InspectionRequiredCountDetails {
    long getFirstCount();

    long getSecondCount();
}
