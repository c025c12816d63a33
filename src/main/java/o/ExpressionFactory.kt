/*
 * Declares a single operation that builds an Expression from a kind, a name and two receiver
 * types. The nested Unsupported object implements it by always throwing IllegalArgumentException.
 */
package o

internal interface ExpressionFactory {
    object Unsupported : ExpressionFactory {
        override fun create(kind: ExpressionDeclaration.ExpressionKind, name: String, dispatchReceiver: TypeRef, extensionReceiver: TypeRef): Expression =
            throw IllegalArgumentException("This method should not be used.")
    }
    fun create(kind: ExpressionDeclaration.ExpressionKind, name: String, dispatchReceiver: TypeRef, extensionReceiver: TypeRef): Expression
}
