/*
 * Holds the process-wide Koin runtime and starts it at most once; get fails until start has
 * published one. start runs locked on this object: it creates the app, rejects a repeat start,
 * publishes the runtime, applies the caller's declaration, then builds the queued eager singles
 * and logs the elapsed time at DEBUG.
 */
package o

object GlobalKoinHolder : KoinContextProvider {

    var application: KoinRuntime? = null

    override fun get(): KoinRuntime = application
        ?: error("KoinApplication has not been started")

    override fun start(appDeclaration: KoinApp.() -> Unit): KoinApp {
        synchronized(this) {
            val app = KoinApp.create()
            if (application != null) throw KoinAlreadyStartedException("A Koin Application has already been started")
            // Set before appDeclaration runs, so get() inside the declaration already works.
            application = app.runtime
            appDeclaration(app)
            val runtime = app.runtime
            val logger = runtime.logger
            if (logger.level <= LogLevel.DEBUG) {
                logger.display(LogLevel.DEBUG, "Create eager instances ...")
            }

            // Create every pending eager single instance once and time it
            val start = NanoClock.now()
            val registry = runtime.instanceStore
            val eagerFactories = arrayListOf(*registry.eagerInstances.values.toTypedArray())
            // Snapshot then clear, so the pending map is empty once building starts.
            registry.eagerInstances.clear()
            val context = CreationContext(registry.runtime.logger, registry.runtime.scopeStore.rootScope)
            for (factory in eagerFactories) {
                PlatformSync.runLocked(factory) { factory.initialize(context) }
                if (factory.value == null) error("Single instance created couldn't return value")
            }
            // Nanoseconds over 1E06 gives milliseconds, e.g. 2,500,000 ns becomes 2.5.
            val duration = (NanoClock.now() - start) / 1E06

            val finishLogger = runtime.logger
            if (finishLogger.level <= LogLevel.DEBUG) {
                finishLogger.display(LogLevel.DEBUG, "Created eager instances in $duration ms")
            }
            return app
        }
    }
}
