/*
 * Keys entries by Class and passes the constructor's modifier list to the inherited initialize
 * method.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class ClassRegistry extends RegistryBase {
    public RegistryHost host;
    public Map<Class<?>, ClassEntry> entriesByClass = new HashMap<>();

    public ClassRegistry(ModifierList modifiersList) {
        initialize(modifiersList);
    }
}
