/*
 * Static lookups of one or all extensions of a given type, served by a single registry that is
 * built from loaded extensions when the class initializes.
 */
package app;

import java.util.List;

public class Extensions {
    private static final ExtensionRegistry registry = new ExtensionRegistry(ExtensionLoader.load());

    public static <T extends Extension> T getOne(Class<T> cls) {
        return registry.get(cls);
    }

    public static <T extends Extension> List<T> getAll(Class<T> cls) {
        return registry.getAll(cls);
    }
}
