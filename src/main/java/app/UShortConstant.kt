/*
 * Models an unsigned short constant typed as the module's UShort class, or a not-found error type.
 */
package app

public class UShortConstant(s: Short) : UnsignedConstant<Short>(s) {
    override fun getType(module: ModuleInfo): TypeRef =
        ClassLookup.findClass(module, BuiltinNames.classIds.uShort)?.defaultType ?: ErrorTypes.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UShort") as TypeRef

    override fun toString(): String = "${value()}.toUShort()"
}
