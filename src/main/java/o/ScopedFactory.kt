package o

class ScopedFactory<T> protected constructor() : NumberLiteral<T>(null) {
	@JvmField
	var scopeMap: HashMap<String, T>? = null

	override fun lookup(scope: ResolutionContext): T {
		val tableClass = scope.scope.write
		// The instance map is never assigned, so the lookup always fails.
		throw NullPointerException()
	}

	override fun obtain(scope: ResolutionContext): T {
		val mapClass = scope.scope.read

		// Compare against the key derived from the definition.
		val args = arrayOfNulls<Any>(1)
		args[0] = definition
		// The scope must equal the key computed from definition.
		if (mapClass == Invoker.call(args, 1512732466, -1512732466, System.identityHashCode(args[0])) as ScopeKey?) {
			Locks.write(this) {
				// The instance map is never assigned, so the lookup always fails.
				throw NullPointerException()
			}
			val mapKey = scope.scope.write
			throw NullPointerException()
		} else {
			// The message names both the scope and the definition.
			throw IllegalStateException("Wrong Scope: trying to open instance for ${scope.scope.write} in $definition")
		}
	}
}
