@file:JvmName("ConverterChain")

package o

import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Tries each converter in turn and returns the first result; falls back to the body itself
 * or to [NullContent] when no converter produced one.
 */
suspend fun convertBody(
    marshallers: List<BodyConverter>,
    factory: AssetUriLoaderFileDescriptorFactory,
    data: TypeDescriptor,
    charset: Charset
): Any? {
    val tryMarshaller = marshallers.asFlow().map { strategy ->
        strategy.decode(charset, data, factory)
    }

    // Stops at the first non-null result or once the factory is closed; the flow is lazy, so later
    // converters do not run.
    return tryMarshaller.firstOrNull { it != null || factory.isClosed() }
        ?: if (factory.isClosed()) {
            // With nothing converted and the factory closed, only a nullable target type may
            // receive NullContent.
            if (data.kotlinType?.isMarkedNullable == true) {
                NullContent
            } else {
                throw ConversionException("No suitable converter found for $data")
            }
        } else {
            factory
        }
}
