/*
 * Builds a TypeHandler for a given type descriptor from a TransformContext.
 */
package o;

public interface ValueTransformer {
    <T> TypeHandler<T> transform(TransformContext annotation, TypeDescriptor<T> type);
}
