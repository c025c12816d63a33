/*
 * Fans log calls out to an array of sinks held in the companion object, with an optional tag for
 * each thread that is used once. Root forwards each level method to every sink in the current
 * array. Each Sink formats the message and any stack trace, then passes the result to its own log
 * implementation. Root.tag sets the tag on each sink's ThreadLocal, and it is cleared after that
 * sink's next call on the same thread. The trees list and the sinks array are stored separately,
 * and only sinks is read during dispatch.
 */
package o

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

public class Logging {
    /**
     * Root overrides every level method, so its own prepareAndLog is never reached and a direct
     * log call fails with AssertionError.
     */
    public class Root internal constructor() : Sink() {
        override fun v(message: String?, vararg args: Any?) {
            // The volatile array is read once per call, so a concurrent setSinkArray does not
            // change the set of sinks partway through the loop.
            for (sink in sinkArray()) {
                sink.v(message, *args)
            }
        }

        override fun d(message: String?, vararg args: Any?) {
            for (sink in sinkArray()) {
                sink.d(message, *args)
            }
        }

        override fun d(t: Throwable?, message: String?, vararg args: Any?) {
            for (sink in sinkArray()) {
                sink.d(t, message, *args)
            }
        }

        override fun i(message: String?, vararg args: Any?) {
            for (sink in sinkArray()) {
                sink.i(message, *args)
            }
        }

        override fun w(message: String?, vararg args: Any?) {
            for (sink in sinkArray()) {
                sink.w(message, *args)
            }
        }


        override fun e(message: String?, vararg args: Any?) {
            for (sink in sinkArray()) {
                sink.e(message, *args)
            }
        }


        override fun e(t: Throwable?, message: String?, vararg args: Any?) {
            for (sink in sinkArray()) {
                sink.e(t, message, *args)
            }
        }

        override fun e(t: Throwable?) {
            for (sink in sinkArray()) {
                sink.e(t)
            }
        }

        override fun log(priority: Int, message: String, t: Throwable?) {
            throw AssertionError()
        }

        /**
         * Tags only the calling thread. The tag applies to each sink's next log call on this
         * thread and is then removed. The method returns Root so calls can be chained.
         */
        public fun tag(tag: String): Sink {
            for (sink in sinkArray()) {
                sink.tagLocal().set(tag)
            }
            return this
        }
    }

    public abstract class Sink {
        /**
         * The tag is thread-local, so a tag set on one thread never reaches log calls made on
         * another thread.
         */
        private val threadTag = ThreadLocal<String>()

        public fun tagLocal(): ThreadLocal<String> = threadTag

        public open fun v(message: String?, vararg args: Any?): Unit = prepareAndLog(Log.VERBOSE, null, message, *args)

        public open fun d(message: String?, vararg args: Any?): Unit = prepareAndLog(Log.DEBUG, null, message, *args)


        public open fun d(t: Throwable?, message: String?, vararg args: Any?): Unit = prepareAndLog(Log.DEBUG, t, message, *args)

        public open fun i(message: String?, vararg args: Any?): Unit = prepareAndLog(Log.INFO, null, message, *args)


        public open fun w(message: String?, vararg args: Any?): Unit = prepareAndLog(Log.WARN, null, message, *args)

        public open fun e(message: String?, vararg args: Any?): Unit = prepareAndLog(Log.ERROR, null, message, *args)

        public open fun e(t: Throwable?, message: String?, vararg args: Any?): Unit = prepareAndLog(Log.ERROR, t, message, *args)

        public open fun e(t: Throwable?): Unit = prepareAndLog(Log.ERROR, t, null)

        /**
         * The tag is taken out first and only put back just before log, so an empty message with
         * no throwable still uses up the tag. The finally block clears the tag even if log throws.
         */
        private fun prepareAndLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            val tag = threadTag.get()
            if (tag != null) {
                threadTag.remove()
            }

            var message = message
            // A null message with an exception logs only the stack trace. The message "n=%d" with
            // argument 5 and an exception logs "n=5", a newline, then the trace.
            if (message.isNullOrEmpty()) {
                if (t == null) {
                    return // Swallow message if it's null or empty and there's no throwable.
                }
                message = stackTraceString(t)
            } else {
                if (args.isNotEmpty()) {
                    // Formatting runs only when arguments are given, so a message that contains %
                    // but has no arguments is logged exactly as written.
                    message = String.format(message, *args)
                }
                if (t != null) {
                    message += '\n'.toString() + stackTraceString(t)
                }
            }

            if (tag != null) {
                threadTag.set(tag)
            }
            try {
                log(priority, message, t)
            } finally {
                threadTag.remove()
            }
        }

        private fun stackTraceString(t: Throwable): String {
            // printStackTrace writes the full trace, including causes, into a buffer that starts
            // with room for 256 characters.
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Subclasses write the finished text. priority is one of the android.util.Log level
         * constants, and message is non-null.
         */
        protected abstract fun log(priority: Int, message: String, t: Throwable?)
    }

    public companion object {
        @JvmField
        public val root: Root = Root()

        /**
         * This list is not read by Root, which dispatches only through the sinks array.
         */
        private val trees = ArrayList<Sink>()

        /**
         * Volatile so that a new array passed to setSinkArray is seen by other threads. Later
         * dispatches pick up the whole new array at once.
         */
        @Volatile
        private var sinks: Array<Sink> = emptyArray()

        public fun treeList(): ArrayList<Sink> = trees

        public fun sinkArray(): Array<Sink> = sinks

        public fun setSinkArray(value: Array<Sink>) {
            sinks = value
        }
    }
}
