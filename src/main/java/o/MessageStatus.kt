/*
 * A singleton logger behind MarkupCategory that builds, tags and initializes one MarkupType when
 * first accessed. debug, error and fatal each compare their mode against level, set a priority and
 * then log. attachHandler adds a FormFieldType handler, and flush hands the logger to MarkupType's
 * dispatch entry.
 */
package o

object MessageStatus : MarkupCategory {

    /**
     * Threshold for every level method; the shown code only reads it.
     */
    private var level: MarkupMode = MarkupMode.TRACE

    @Volatile
    private lateinit var logger: MarkupType

    init {
        logger = MarkupType()
        logger.setTag("PrismTenantLogger")
        logger.initialize()
    }

    @JvmStatic
    fun attachHandler() {
        logger.addHandler(FormFieldType())
    }

    @JvmStatic
    fun flush() {
        // Routed through the logger's indexed dispatch entry point
        val args = arrayOfNulls<Any>(1)
        args[0] = logger
        MarkupType.dispatch(args, 1882025174, -1882025173, System.identityHashCode(args[0]))
    }

    override fun debug(tag: String, message: String) {
        // The lock keeps setPriority and log paired, so another thread cannot change the priority
        // between the two calls.
        synchronized(this) {
            if (MarkupMode.DEBUG >= level) {
                logger.setPriority(0)
                logger.log(MarkupMode.DEBUG, tag, message)
            }
        }
    }

    override fun error(tag: String, message: String) {
        synchronized(this) {
            if (MarkupMode.ERROR >= level) {
                logger.setPriority(1)
                logger.log(MarkupMode.ERROR, tag, message)
            }
        }
    }

    override fun fatal(tag: String, message: String) {
        synchronized(this) {
            if (MarkupMode.FATAL >= level) {
                logger.setPriority(10)
                logger.log(MarkupMode.FATAL, tag, message)
            }
        }
    }
}
