/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class ModuleDescriptor {
    public static final ModuleDescriptor INSTANCE = new ModuleDescriptor();
    private ModuleDescriptor() {}
}
