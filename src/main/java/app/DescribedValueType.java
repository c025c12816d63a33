/*
 * Joins ValueType and TypeDescriptor and adds access to the TypeDeclaration behind it.
 */
package app;

public interface DescribedValueType extends ValueType, TypeDescriptor {
    TypeDeclaration getTypeDeclaration();
}
