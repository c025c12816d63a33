/*
 * Produces a T from the DependencyContainer the caller supplies.
 */
package o;

public interface ExecutorSupplier<T>
{
  T create(DependencyContainer container);
}
