/*
 * Supplies the fixed error text for a failed NDK crash directory read.
 */
package o

import kotlin.jvm.internal.Lambda

internal object CrashDirectoryErrorMessage : Lambda<String>(0), Function0<String> {

    override fun invoke(): String = message()

    fun message() = "Error while trying to read the NDK crash directory"
}
