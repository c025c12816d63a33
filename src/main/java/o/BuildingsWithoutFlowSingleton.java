/*
 * A stateless singleton whose private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class BuildingsWithoutFlowSingleton {
    public static final BuildingsWithoutFlowSingleton INSTANCE = new BuildingsWithoutFlowSingleton();

    private BuildingsWithoutFlowSingleton() {
    }
}
