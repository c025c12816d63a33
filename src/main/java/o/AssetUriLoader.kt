package o

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import io.ktor.util.reflect.TypeInfo

/**
 * The result takes the class first and then the Java type, unlike create.
 */
internal object AssetUriLoader {

    /**
     * Creates a [TypeInfo] from a Java type, its class and an optional Kotlin type.
     */
    @JvmStatic
    fun create(javaType: Type, dataClass: KClass<*>, kType: KType?): TypeInfo =
        TypeInfo(dataClass, javaType, kType)
}
