/*
 * Declares emitters that turn property or function declarations, given an owning class and scope,
 * into results of type C.
 */
package o;

public interface DeclarationEmitter<A, C> extends Emitter<A> {
	C emitProperty(ClassOwner emitter, Scopes.Scope context, Declaration asf);
	C emitFunction(ClassOwner emitter, Scopes.Scope context, Declaration asf);
}
