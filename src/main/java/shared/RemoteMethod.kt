/*
 * Describes one remote call: its kind, its full name, two marshallers that turn request values
 * into streams and parse response streams back into values, and flags for idempotence, safety and
 * tracing sampling. Instances come from the public secondary constructor, which rejects missing
 * required parts before handing everything to the private primary one. The service name is split
 * off the full name once, when the object is built. The companion supplies fresh builders and
 * joins a service and a method name with '/', which is the same separator the split looks for.
 */
package shared

import java.io.InputStream
import java.util.concurrent.atomic.AtomicReferenceArray

@Suppress("MemberVisibilityCanBePrivate")
class RemoteMethod<ReqT, RespT> private constructor(
        val type: MethodType,
        val fullMethodName: String,
        private val requestMarshaller: Marshaller<ReqT>,
        private val responseMarshaller: Marshaller<RespT>,
        private val schemaDescriptor: Any?,
        private val idempotent: Boolean,
        private val safe: Boolean,
        private val sampledToLocalTracing: Boolean) {

        /**
         * Only public constructor: type, fullMethodName, requestMarshaller and responseMarshaller
         * are checked in that order, and the first null throws NullPointerException carrying that
         * parameter's name. The other arguments pass through unchecked, so schemaDescriptor may
         * stay null. The Byte argument is never read; it only gives this constructor a parameter
         * list different from the private one.
         */
        constructor(
                type: MethodType?,
                fullMethodName: String?,
                requestMarshaller: Marshaller<ReqT>?,
                responseMarshaller: Marshaller<RespT>?,
                schemaDescriptor: Any?,
                idempotent: Boolean,
                safe: Boolean,
                sampledToLocalTracing: Boolean,
                @Suppress("UNUSED_PARAMETER") b: Byte) : this(
                type ?: throw NullPointerException("type"),
                fullMethodName ?: throw NullPointerException("fullMethodName"),
                requestMarshaller ?: throw NullPointerException("requestMarshaller"),
                responseMarshaller ?: throw NullPointerException("responseMarshaller"),
                schemaDescriptor,
                idempotent,
                safe,
                sampledToLocalTracing)

        /**
         * Kind of call; stored as given and shown by toString, with no other use inside this
         * class.
         */
        enum class MethodType {
                UNARY,
                CLIENT_STREAMING,
                SERVER_STREAMING,
                BIDI_STREAMING,
                UNKNOWN;
        }

        /**
         * Two-way conversion between T and InputStream; this class calls stream only on the
         * request marshaller and parse only on the response marshaller.
         */
        interface Marshaller<T> {
                /** Serialize a message. */
                fun stream(value: T): InputStream

                /** Parse a message. */
                fun parse(stream: InputStream): T
        }

        private val cache = AtomicReferenceArray<Any>(2)

        /** The part of [fullMethodName] before the last '/', or null if there is none. */
        val serviceName: String? = serviceNameFromFullMethodName(fullMethodName)

        /** Serializes [message] with the request marshaller. */
        fun requestMarshaller(message: ReqT): InputStream {
                return requestMarshaller.stream(message)
        }

        /** Parses a response message from [stream] with the response marshaller. */
        fun responseMarshaller(stream: InputStream): RespT {
                return responseMarshaller.parse(stream)
        }

        /** Returns true if the method is marked as safe. */
        fun isSafe(): Boolean {
                return safe
        }

        override fun toString(): String {
                // The three boolean flags are passed as strings through addValue, while the other
                // fields, including a possibly null schemaDescriptor, go through add.
                val helper = ObjectText.Helper(this.javaClass.simpleName, 0.toByte())
                        .add("fullMethodName", fullMethodName)
                        .add("type", type)
                        .addValue("idempotent", idempotent.toString())
                        .addValue("safe", safe.toString())
                        .addValue("sampledToLocalTracing", sampledToLocalTracing.toString())
                        .add("requestMarshaller", requestMarshaller)
                        .add("responseMarshaller", responseMarshaller)
                        .add("schemaDescriptor", schemaDescriptor)
                // Set after the whole chain of add calls and before toString is called on the
                // helper.
                helper.omitNullValues = true
                return helper.toString()
        }

        /**
         * Mutable holder for the same eight settings, starting as null or false. The no-argument
         * constructor is private and the Byte one internal, so code outside the module obtains
         * instances through newBuilder.
         */
        class Builder<ReqT, RespT> private constructor() {

                internal constructor(@Suppress("UNUSED_PARAMETER") b: Byte) : this()

                @JvmField
                var type: MethodType? = null
                @JvmField
                var fullMethodName: String? = null
                @JvmField
                var requestMarshaller: Marshaller<ReqT>? = null
                @JvmField
                var responseMarshaller: Marshaller<RespT>? = null
                @JvmField
                var schemaDescriptor: Any? = null
                @JvmField
                var idempotent: Boolean = false
                @JvmField
                var safe: Boolean = false
                @JvmField
                var sampledToLocalTracing: Boolean = false
        }

        companion object {

                /**
                 * Each call returns a new builder with every field at its default value.
                 */
                @JvmStatic
                fun <ReqT, RespT> newBuilder(): Builder<ReqT, RespT> {
                        return createBuilder()
                }

                private fun <ReqT, RespT> createBuilder(): Builder<ReqT, RespT> {
                        val builder = Builder<ReqT, RespT>(0.toByte())
                        builder.requestMarshaller = null
                        builder.responseMarshaller = null
                        return builder
                }

                /**
                 * Helper method for the full method name based on a service and method name.
                 */
                @JvmStatic
                fun getter(fullServiceName: String?, methodName: String?): String {
                        // Both names are checked before joining, so a null never becomes the text
                        // "null"; ("pkg.Echo", "Say") gives "pkg.Echo/Say".
                        if (fullServiceName == null)
                                throw NullPointerException("fullServiceName")
                        if (methodName == null)
                                throw NullPointerException("methodName")
                        return "$fullServiceName/$methodName"
                }

                /** Extracts the service name portion from a fully qualified RPC method name. */
                private fun serviceNameFromFullMethodName(fullMethodName: String): String? {
                        // Splits at the last '/', so "a.b/Svc/M" yields "a.b/Svc", "/M" yields an
                        // empty string, and a name without '/' yields null.
                        val index = fullMethodName.lastIndexOf('/')
                        if (index == -1)
                                return null
                        return fullMethodName.substring(0, index)
                }
        }
}
