/*
 * Long constant that resolves to the module's long type; 5 prints as 5.toLong().
 */
package o

class LongConstant(value: Long) : ConstantBase<Long>(value) {

    override fun resolveType(module: TypeModule): ConcreteType {
        return module.typeSystem().longType() as ConcreteType
    }

    override fun toString(): String {
        return "${value()}.toLong()"
    }

}
