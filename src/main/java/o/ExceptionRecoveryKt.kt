/*
 * Adds Koin scope helpers that resolve the Android Context or Application. Any resolution
 * exception becomes MissingAndroidContextException with a hint to call androidContext().
 */
package o

import org.koin.core.scope.Scope
import org.koin.android.error.MissingAndroidContextException
import android.app.Application
import android.content.Context

fun Scope.requireContext() : Context = try {
    get(Context::class, null, null)
} catch (e: Exception) {
    // The caught exception is not attached as the cause.
    throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
}

fun Scope.requireApplication() : Application = try {
    get(Application::class, null, null)
} catch (e: Exception) {
    throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
}
