/*
 * Types an Int constant as UInt, using the module's UInt class or a not-found error type, and
 * prints it as a toUInt() call.
 */
package o

class UnsignedIntConstant(value: Int) : TypedConstant<Int>(value) {

    override fun findType(module: ModuleInfo): TypeDescriptor {
        val classInfo = ClassLookup.findClass(
            module,
            BuiltInNames.fqNames.uIntName
        )
        val defaultType = classInfo?.defaultType()
        return defaultType ?: ErrorTypeFactory.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UInt") as TypeDescriptor
    }

    override fun toString(): String = "${value().toInt()}.toUInt()"
}
