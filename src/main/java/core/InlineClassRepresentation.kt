/*
 * Models a class that is represented by a single underlying property and its type.
 */
package core

class InlineClassRepresentation<Type : TypeModel>(
    @JvmField val underlyingPropertyName: PropertyName,
    @JvmField val underlyingType: Type
) : ClassRepresentation<Type>() {
    /**
     * This is always a one-element list holding that single property.
     */
    override fun propertyTypePairs(): List<Pair<PropertyName, Type>> = listOf(underlyingPropertyName to underlyingType)

    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
