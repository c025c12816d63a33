/*
 * Holds JavaScript code with its scope as a typed value whose equality, hash and text form all use
 * both fields.
 */
package app

@HandledBy(handler = JavaScriptWithScopeHandler::class)
class BsonJavaScriptWithScope(val code: String, val scope: Scope) : TypedValue() {
    override fun valueType(): ValueType {
        return ValueType.JAVASCRIPT_WITH_SCOPE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and other types before the cast below.
        if (other == null || this::class != other::class) return false
        other as BsonJavaScriptWithScope
        if (code != other.code) return false
        if (scope != other.scope) return false
        return true
    }

    override fun hashCode(): Int {
        // Code's hash times 31 plus scope's hash, so values that are equal under equals always get
        // equal hashes.
        return code.hashCode() * 31 + scope.hashCode()
    }

    override fun toString(): String {
        return "BsonJavaScriptWithScope(code='$code', scope=$scope)"
    }

    companion object
}
