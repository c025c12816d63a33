/*
 * Supplies the fixed error text used when view event IDs cannot be read.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ViewIdsReadErrorMessage : Lambda<String>(0), Function0<String> {

    override fun invoke(): String = message()

    fun message() =
        "Cannot read application, session, view IDs data from view event."
}
