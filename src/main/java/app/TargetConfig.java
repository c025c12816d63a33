/*
 * Config mixin that stores a target name under a camerax option key, with default methods that
 * write and read it; it also declares an option for the target class.
 */
package app;

public interface TargetConfig<T> extends ViewFactoryHolder {
    ForceUpdateElement.Option<String> TARGET_NAME = new UnspecifiedConstraintsElement("camerax.core.target.name", String.class, null);
    ForceUpdateElement.Option<Class<?>> TARGET_CLASS = new UnspecifiedConstraintsElement("camerax.core.target.class", Class.class, null);

    default String setTargetName(String str) {
        return write(TARGET_NAME, str);
    }

    default String getTargetName() {
        return getOption(TARGET_NAME);
    }
}
