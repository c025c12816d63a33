/*
 * Holds a Long literal as an unsigned long constant.
 */
package core

class UnsignedLongConstant(value: Long) : LiteralValue<Long>(value) {

    override fun typeIn(module: ModuleSymbol): TypeRef {
        val descriptor = ClassFinder.find(module, BuiltinNames.ids.uLong)
        val type = descriptor?.defaultType()
        // If the module has no ULong class, an error type naming ULong is returned instead of
        // failing.
        return type ?: ErrorTypes.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")
    }

    override fun toString(): String {
        return value().toString() + ".toULong()"
    }
}
