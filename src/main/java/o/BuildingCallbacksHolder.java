/*
 * Holds one shared BuildingCallbacks, created when the class loads, and returns it.
 */
package o;

public final class BuildingCallbacksHolder {
    private static final BuildingCallbacks instance = new BuildingCallbacks();

    public static final BuildingCallbacks getInstance() {
        return instance;
    }
}
