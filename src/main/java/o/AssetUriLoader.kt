package o

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The result takes the class first and then the Java type, unlike create.
 */
internal object AssetUriLoader {

    /**
     * Creates a [TypeDescriptor] from a Java type, its class and an optional Kotlin type.
     */
    @JvmStatic
    fun create(javaType: Type, dataClass: KClass<*>, kType: KType?): TypeDescriptor =
        TypeDescriptor(dataClass, javaType, kType)
}
