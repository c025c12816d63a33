/*
 * Functional interface whose one method turns a WriteSource and WriteOptions into a WriteResult,
 * so a lambda can implement it.
 */
package o;

@FunctionalInterface
public interface WriteFunction {
    WriteResult write(WriteSource source, WriteOptions options);
}
