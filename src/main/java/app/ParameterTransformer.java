/*
 * Subclasses supply one method that maps a ParameterSet to another.
 */
package app;

public abstract class ParameterTransformer {
    public abstract ParameterSet transform(ParameterSet parameters);
}
