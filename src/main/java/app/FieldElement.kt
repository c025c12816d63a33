/*
 * Adapts a reflective Field to the field descriptor, reporting its generic type, the field itself
 * and its enum-constant status.
 */
package app

import java.lang.reflect.Field
import java.lang.reflect.Member

public class FieldElement(public val field: Field) : MemberElement(), FieldDescriptor {
    override fun fieldType(): TypeModel = TypeWrapper.create(field.genericType)

    override fun member(): Member = field

    public override val isEnumConstant: Boolean get() = field.isEnumConstant
}
