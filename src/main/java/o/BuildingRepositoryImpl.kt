/*
 * Builds and configures a tracer object. The nested Builder gathers a service name, a flush
 * threshold, a sample rate, tags and propagation styles into a Properties set and turns that into
 * a TracerConfig. It passes the config, a trace writer and a random source to the
 * BuildingRepositoryImpl constructor, which hands them to its FloorPlanRepositoryImpl superclass.
 * Before building, the Builder checks features on the shared HasCommentsCompanion and logs to the
 * user when one is absent. The Builder's companion produces separator strings at run time through
 * a table cipher, whose per-character and coordinate steps are static methods found by reflection
 * and cached by integer key.
 */
package o

import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Properties
import java.util.Random

/**
 * Passes three of its arguments to FloorPlanRepositoryImpl and keeps the core handle, the handler
 * and the sampling flag for itself; instances are created by Builder.build.
 */
class BuildingRepositoryImpl(
    private val hasComments: HasCommentsCompanion,
    traceContextInjection: TracerConfig,
    extractor: TraceWriter,
    localExecuteData: Random,
    private val equipmentRepository: TracerHandler,
    private val isTracing: Boolean
) : FloorPlanRepositoryImpl(traceContextInjection, extractor, localExecuteData) {

    init {
        // Registers a listener only when the registry accepts listeners
        val listener = object : TracerListener {}
        val registry = listenerRegistry
        if (registry is ListenerRegistry) {
            registry.listeners.add(listener)
        }
    }

    override fun toString(): String {
        // Prefixes whatever the superclass prints, so the result always starts with
        // "AndroidTracer/".
        return "AndroidTracer/${super.toString()}"
    }

    /**
     * Both constructors taking arguments are private, so callers start from the no-argument
     * constructor, chain the setter, and finish with build.
     */
    class Builder private constructor(
        private val mediaMetadata: HasCommentsCompanion,
        private val tracerHandler: TracerHandler
    ) {

        /**
         * Starts true and can be switched off only inside build, which then passes it on as
         * isTracing.
         */
        private var sampled = true
        private var serviceName: String = ""
        /**
         * Default is 5; withPartialFlushThreshold raises it to 10, and it is written as text into
         * the properties.
         */
        private var partialFlushMinSpans: Int = 5
        /**
         * Kept as a percentage; properties() divides it by 100 before storing it.
         */
        private var sampleRate: Double = 100.0
        /**
         * The same set is written as both the extract and the inject propagation style.
         */
        private var bindings: Set<PropagationStyle> = setOf(
            PropagationStyle.DATADOG,
            PropagationStyle.TRACECONTEXT
        )

        private val tags = mutableMapOf<String, String>()

        /**
         * Handed unchanged to the built object as its localExecuteData random source.
         */
        private var random: Random = SecureRandom()

        /**
         * Casts the argument to HasCommentsCompanion twice, once to keep it and once to build the
         * CoreTracerHandler, so an argument of another type fails here with ClassCastException.
         */
        private constructor(
            build: HasAssignableUsersCompanion
        ) : this(build as HasCommentsCompanion, CoreTracerHandler(build as HasCommentsCompanion))

        /**
         * Uses the HasAssigneeData singleton as the core for every builder made without arguments.
         */
        constructor() : this(HasAssigneeData.getInstance())

        /**
         * Creates a [BuildingRepositoryImpl] from the current settings.
         */
        fun build(): BuildingRepositoryImpl {
            // A null here means the tracing feature is missing or cannot be unwrapped to
            // TracingFeature; both cases are treated the same way below.
            val tracingInstrumenter = mediaMetadata.getFeature("tracing")
                ?.unwrap<TracingFeature>()

            val sampledLocalGlobalTag = mediaMetadata.getFeature("")

            // A missing tracing feature is only logged; the build still goes ahead and falls back
            // to a fresh BuildingCountsRepository as the writer.
            if (tracingInstrumenter == null) {
                mediaMetadata.logger.log(
                    HasAttachments.Level.ERROR,
                    HasAttachments.LogTarget.USER,
                    {
                        "In order to properly initialize AndroidTracer, DatadogTracing must be added and initialized first," +
                            " or another vault must be used instead"
                    }
                )
            }

            if (sampled && sampledLocalGlobalTag == null) {
                mediaMetadata.logger.log(
                    HasAttachments.Level.WARN,
                    HasAttachments.LogTarget.USER,
                    {
                        "Datadog was initialized without specifying a sampling percentage, so we might not receive" +
                            " some tracing data. Ensure you are passing a susbset of your entire sampled session and " +
                            "not the entire session, to optimize main thread performance. If you are passing a" +
                            " sampled session subset, you can ignore this message."
                    }
                )
                // Writes to the builder's own field, so any later build from the same builder also
                // produces an object with isTracing false.
                sampled = false
            }

            return BuildingRepositoryImpl(
                hasComments = mediaMetadata,
                traceContextInjection = this.buildConfig(),
                extractor = tracingInstrumenter?.dataWriter ?: BuildingCountsRepository(),
                localExecuteData = random,
                equipmentRepository = tracerHandler,
                isTracing = sampled
            )
        }

        /**
         * Takes no argument: each call sets the threshold to 10, and calling it twice is the same
         * as calling it once.
         */
        fun withPartialFlushThreshold(): Builder = apply {
            partialFlushMinSpans = 10
        }

        // Falls back to the core's service name when none was set here
        private fun resolveServiceName(): String {
            if (serviceName.isEmpty()) {
                val coreServiceName = mediaMetadata.serviceName
                // An empty core name is logged but still returned, so "service.name" is then set
                // to an empty string.
                if (coreServiceName.isEmpty()) {
                    mediaMetadata.logger.log(
                        HasAttachments.Level.ERROR,
                        HasAttachments.LogTarget.USER,
                        {
                            "Default service name is missing during AndroidTracer.Builder creation," +
                                " did you initialize the SDK?"
                        }
                    )
                }
                return coreServiceName
            }
            return serviceName
        }

        /**
         * Derived example: with the default settings, "trace.sample.rate" becomes "1.0" (100.0 /
         * 100.0) and "trace.partial.flush.min.spans" becomes "5".
         */
        private fun properties(): Properties {
            val properties = Properties()
            properties.setProperty("service.name", resolveServiceName())
            properties.setProperty("trace.partial.flush.min.spans", partialFlushMinSpans.toString())
            properties.setProperty(
                "tags",
                tags.map {
                    "${it.key}:${it.value}"
                }.joinToString(decrypt(1, 108.toByte(), charArrayOf('\u3622')).intern())
            )
            properties.setProperty("trace.sample.rate", (sampleRate / 100.0).toString())
            // Uses the same decrypt call as the tags, so both lists share one separator. Each
            // style is written by its own toString.
            val propagationStyles = bindings.joinToString(
                decrypt(1, 108.toByte(), charArrayOf('\u3622')).intern()
            )
            properties.setProperty("propagation.style.extract", propagationStyles)
            properties.setProperty("propagation.style.inject", propagationStyles)
            return properties
        }

        /**
         * Rebuilds the Properties on each call, so a change to the builder's fields shows up in
         * the next build.
         */
        private fun buildConfig(): TracerConfig {
            return TracerConfig
                .fromProperties(properties())
        }

        companion object {
            /**
             * Source bytes for decodeName.
             */
            private val nameBytes = byteArrayOf()
            /**
             * Each char in the table is passed through decodeChar before decrypt uses it. The
             * stored array itself is left unchanged.
             */
            private var cipherTable: CharArray? = charArrayOf('\u5bb7')
            /**
             * Passed through decodeChar in decrypt; the code of the result is the row width of the
             * cipher table.
             */
            private var tableWidth = '\u6e00'

            // Looks a method up once, caches it and calls it statically, rethrowing the underlying cause
            private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any): Any? {
                try {
                    var method = MethodCache.methods[key]
                    // The lookup runs only on a cache miss for this key, so reflection happens
                    // once per key. After that the stored Method is reused.
                    if (method == null) {
                        method = lookup()
                        MethodCache.methods[key] = method
                    }
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception, so the wrapped cause is
                    // rethrown when there is one; otherwise the caught Throwable itself is
                    // rethrown.
                    throw e.cause ?: e
                }
            }

            /**
             * Sends the char's code to a cached static method and casts the result to Char, which
             * fails if that method returns another type.
             */
            private fun decodeChar(value: Char): Char {
                return invokeCached(
                    1349265985,
                    {
                        (MethodCache.resolveClass(173, '\u0000', 29) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    },
                    value.code
                ) as Char
            }

            // Pair-wise table cipher followed by an XOR mask
            private fun decrypt(length: Int, key: Byte, input: CharArray): String {
                // Carries the current pair index, the two input chars, and the row and column
                // fields read by the branches below.
                val state = CipherState()
                var table = cipherTable
                if (table != null) {
                    val decoded = CharArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = decodeChar(table[i])
                    }
                    table = decoded
                }
                // Positions in the table are computed as row * width + column.
                val width = decodeChar(tableWidth).code
                val output = CharArray(length)
                val pairedLength: Int
                // For an odd length the last char stands outside any pair and only has the key
                // subtracted. For example, with length 1 pairedLength is 0, the pair loop is
                // skipped, and output[0] is input[0] minus key.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - key).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // Two equal chars in a pair are not looked up in the table; each simply
                        // has the key subtracted.
                        if (state.first == state.second) {
                            output[state.index] = (state.first.code - key).toChar()
                            output[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // Delegates one column calculation to a cached reflective static
                            // method that receives the state and the width. The branches below
                            // compare its result with state.secondColumn.
                            val pairColumn = invokeCached(
                                -743926803,
                                {
                                    (MethodCache.resolveClass(1039, '\u0000', 19) as Class<*>).getMethod(
                                        decodeName(0, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                },
                                state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                            if (pairColumn == state.secondColumn) {
                                val firstIndex = invokeCached(
                                    -1282828918,
                                    {
                                        (MethodCache.resolveClass(741, '\u0000', 26) as Class<*>).getMethod(
                                            decodeName(0, 0, 1),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    },
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                                // Keeps the second char's position as it stands; only the first
                                // position comes from the reflective call.
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Moves both columns one step left and wraps around within the
                                // row. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else {
                                // Different rows and columns: each char takes its own row with the
                                // other char's column, which swaps the corners of the rectangle.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                // Runs over every output char, including the unpaired last one, after the table
                // stage.
                for (i in 0 until length) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                return String(output)
            }

            /**
             * Builds the string from a running value that starts at 116 - seed * 2. Each output
             * byte is the current value, which is then lowered by the next source byte, and the
             * string ends once the index reaches last.
             */
            private fun decodeName(offset: Int, shift: Byte, seed: Int): String {
                val source = nameBytes
                val start = offset * 4
                var value = 116 - seed * 2
                var position = 3 - shift * 3
                val decoded = ByteArray(1 - start)
                val last = 0 - start
                var index = 0
                while (true) {
                    position++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    }
                    index++
                    value += -source[position]
                }
            }
        }
    }

    companion object
}
