/*
 * Declares two resolve overloads, one returning a printList and one returning an int array.
 */
package o;

public interface IncrementResolver extends getIteratedObject {
  printList resolve(final Object context, final printList visitor);
  
  int[] resolve(final setRp node, final Object context, final printList visitor, final FunctionNodeForm iterator);
}
