/*
 * Declares one readiness check that implementers answer with true or false.
 */
package o;

public interface BuildingObject
{
    boolean isReady();
}
