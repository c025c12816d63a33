/*
 * Looks up modules by class in one static ModuleSet, built once from ModuleRegistry.create().
 */
package o;

public class ModuleLoader {
    private static final ModuleSet loader = new ModuleSet(ModuleRegistry.create());
    public static <T extends Module> T getModule(final Class<T> clz) {
        return loader.get(clz);
    }
}
