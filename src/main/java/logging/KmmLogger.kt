package logging

import co.touchlab.kermit.Logger

/**
 * The logger that the API cache proxy and the repositories write their progress to: one debug
 * message a call, through Kermit, under the tag given by withTag.
 */
class KmmLogger(private val logger: Logger = Logger) {

    fun withTag(tag: String): KmmLogger = KmmLogger(logger.withTag(tag))

    fun log(message: String) {
        logger.d(message)
    }
}
