/*
 * Builds a debug label from the class name and the identity hash in zero-padded hex, such as
 * Foo@0001a2b.
 */
package core

public object DebugStrings {
    @JvmStatic
    public fun describeIdentity(obj: Any): String {
        // Anonymous classes have an empty simple name, so the full name is used instead.
        var simpleName = if (obj.javaClass.isAnonymousClass) {
            obj.javaClass.name
        } else {
            obj.javaClass.simpleName
        }
        return "$simpleName@${
            String.format("%07x", System.identityHashCode(obj))
        }"
    }
}
