/*
 * Configures a Koin application in a fixed order. It installs an INFO-level Android logger, logs
 * the context declaration, loads one module built from the context, and then loads the caller's
 * module list. invoke just forwards to read.
 */
@file:OptIn(KoinInternalApi::class)

package o

import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.module.Module
import android.app.Application
import android.content.Context
import java.util.Collections

// Installs the Android logger, declares the Android context and loads the given modules.
internal class ReportedByUserParamsLambda4(
    private val params: ReportedByUserParams,
    private val list: List<Module>
) : Function1<KoinApplication, Unit> {
    override fun invoke(label: KoinApplication) {
        read(label)
    }

    fun read(label: KoinApplication) {
        label.koin.setupLogger(AndroidLogger(Level.INFO))
        // This cast throws ClassCastException if params is not a Context.
        var context = params as Context
        // The logger was set to INFO on the line above, so this check and the inner one both pass
        // and the message is written.
        if (label.koin.logger.level <= Level.INFO) {
            val logger = label.koin.logger
            // the logger checks its own level once more before writing
            if (logger.level <= Level.INFO) {
                logger.log(Level.INFO, "[init] declare Android Context")
            }
        }
        // An Application goes through ProblemRegistrar and any other Context goes through
        // ContextProblemRegistrar. Each one fills a fresh module that is loaded on its own before
        // the caller's modules.
        if (context is Application) {
            val module = Module(false)
            ProblemRegistrar(context).invoke(module)
            label.koin.loadModules(Collections.singletonList(module))
        } else {
            val module = Module(false)
            ContextProblemRegistrar(context).invoke(module)
            label.koin.loadModules(Collections.singletonList(module))
        }
        label.modules(list)
    }
}
