/*
 * Contract exposing a module entry, a presence flag, and float minimum and maximum sources.
 */
package common;

public interface ModuleWrapper {
    ModuleEntry getModule();

    boolean hasValue();

    ValueSource<Float> getMinimum();

    ValueState<Float> getMaximum();
}
