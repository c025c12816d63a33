/*
 * Builds the logger that androidLoggerLazy holds. A default logger is always created and wrapped
 * in InputStreamRewinderFactory; when both checks pass, the android.util.Log class is first handed
 * to HttpUrlFetchera along with it.
 */
package o

private val androidLoggerLazy = maybeAddAttachStateListener<isHttpRedirect>({ androidLogger() })

fun androidLogger(): isHttpRedirect = createAndroidLogger()

fun isHttpRedirect.IconCompatParcelizer.defaultLogger(): isHttpRedirect = RedirectLogger()

// Uses logcat only when android.util.Log exists and the logger factory is the no-op one.
private fun createAndroidLogger(): isHttpRedirect {
    val logger = isHttpRedirect.IconCompatParcelizer.defaultLogger()
    val c: Class<*> = try {
        Class.forName("android.util.Log")
    } catch (e: ClassNotFoundException) {
        // Returning from inside the catch skips the factory check when the class is absent.
        return InputStreamRewinderFactory(delegate = logger)
    }
    if (VariableDeclaration.RemoteActionCompatParcelizer() !is XmlFragment) {
        return InputStreamRewinderFactory(delegate = logger)
    }
    return InputStreamRewinderFactory(delegate = HttpUrlFetchera(c, logger))
}
