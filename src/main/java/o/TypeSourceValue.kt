/*
 * Type resolution ignores the receiver and always returns write().type().
 */
package o

class TypeSourceValue(error: TypeSource) : ValueHolder<TypeSource>(error) {

    override fun resolveType(receiver: ConsString): TypeRef {
        return write().type()
    }
}
