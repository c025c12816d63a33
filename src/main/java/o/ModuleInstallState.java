/*
 * Holds a set of modules in a public, mutable, untyped field.
 */
package o;

import java.util.Set;

public final class ModuleInstallState {
    public Set modules;
}
