/*
 * Lifecycle-managed, context-bound sink that accepts items of type E and carries a string label.
 */
package app;

public interface LabeledSink<E> extends Lifecycle, ContextBound {
   void add(E item);

   String getLabel();

   void setLabel(String label);
}
