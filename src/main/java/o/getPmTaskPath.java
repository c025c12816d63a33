/*
 * Holds a volatile static getAllPMTasksPath instance; both static methods have empty bodies.
 */
package o;

public final class getPmTaskPath {
    private static volatile getPMTaskV2IncludeArgument pmTaskV2IncludeArgument = new getAllPMTasksPath();

    public static void setValue(int i) {
    }

    public static void reset() {
    }
}
