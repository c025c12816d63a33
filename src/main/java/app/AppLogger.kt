/*
 * Forwards log messages at debug, info and error level to KmmLogServiceUtils. Only the error
 * overload that takes a Throwable passes one on. Tagged wraps the same calls and puts its tag
 * before each message.
 */
package app

import com.branedex.kmm.core.service.KmmLogServiceUtils
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

object AppLogger : KoinComponent {
    fun logError(msg: String?) {
        KmmLogServiceUtils.sentErrorLog(msg, null)
    }

    fun logInfo(msg: String?) {
        KmmLogServiceUtils.sentInfoLog(msg, null)
    }

    fun debug(msg: String?) = KmmLogServiceUtils.sentDebugLog(msg, null)

    fun d(msg: String?) = debug(msg)

    fun info(msg: String?) = KmmLogServiceUtils.sentInfoLog(msg, null)

    fun error(msg: String?) = KmmLogServiceUtils.sentErrorLog(msg, null)

    /**
     * A null msg is replaced by the throwable's text.
     */
    fun error(throwable: Throwable, msg: String? = null) =
        KmmLogServiceUtils.sentErrorLog(msg ?: throwable.toString(), throwable)

    /** The same log with [tag] before each message. */
    fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun debug(msg: String?) = AppLogger.debug("$tag: $msg")
        fun info(msg: String?) = AppLogger.info("$tag: $msg")
        // This goes through Tagged.error, so the tag is still added.
        fun e(throwable: Throwable, msg: String? = null) = error(throwable, msg)
        // With no msg, the throwable's text follows the tag.
        fun error(throwable: Throwable, msg: String? = null) = AppLogger.error(throwable, "$tag: ${msg ?: throwable}")
        fun error(msg: String?) = AppLogger.error("$tag: $msg")
    }

    /**
     * Koin lookups resolve against the global Koin context.
     */
    override fun getKoin() = GlobalContext.get()
}
