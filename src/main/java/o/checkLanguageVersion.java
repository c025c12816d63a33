/*
 * Declares an element type that exposes its checkOptimizationLevel and a state flag.
 */
package o;

public interface checkLanguageVersion extends BaseElement {
    checkOptimizationLevel getCharacters();

    boolean hasState();
}
