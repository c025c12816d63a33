/*
 * Callback contract with a single execute method that takes no arguments.
 */
package o;

public interface MaterialCategoryUseCaseModuleKt {
    void execute();
}
