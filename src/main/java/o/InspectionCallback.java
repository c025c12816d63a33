/*
 * An empty type. InspectionData's constructor takes one but never reads it.
 */
package o;

public final class InspectionCallback {
}
