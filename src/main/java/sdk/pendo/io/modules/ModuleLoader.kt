/*
 * Registers module definitions into the one DefinitionRegistry each loader creates, timing the
 * load and logging the definition count only when the logger is at INFO level. Callers chain
 * addModules or loadModules, then call start to start the registry.
 */
package sdk.pendo.io.modules

import sdk.pendo.io.n5.LogLevel
import sdk.pendo.io.o5.ModuleDefinition
import sdk.pendo.io.v5.Clock2

/**
 * Fluent builder that registers module definitions into a [DefinitionRegistry].
 *
 * ```
 * ModuleLoader.create()
 *     .addModules(definition1, definition2)
 *     .start()
 * ```
 */
internal class ModuleLoader private constructor() {
    companion object {
        fun create(): ModuleLoader {
            return ModuleLoader()
        }
    }

    val registry = DefinitionRegistry()

    private var enabled = true

    fun start() {
        registry.start()
    }

    private fun registerModules(modules: List<ModuleDefinition>) {
        // Passes the loader's enabled flag, which nothing in this class changes from true,
        // together with false as the third argument.
        registry.loadModules(modules, enabled, false)

    }

    fun loadModules(modules: List<ModuleDefinition>): ModuleLoader {
        return if (registry.getLogger().isAt(LogLevel.INFO)) {
            val start = Clock2.nanoTime()
            registerModules(modules)
            // The nanosecond difference divided by 1E06 gives fractional milliseconds as a Double;
            // for example, 2,500,000 ns becomes 2.5.
            val timeMs = (Clock2.nanoTime() - start) / 1E06
            // The count is the registry's total, so it includes definitions from earlier calls on
            // this loader, not only this batch.
            val count: Int = registry.getDefinitions().size()
            registry.getLogger().log(LogLevel.INFO, "Started $count definitions in $timeMs ms")
            this
        } else {
            registerModules(modules)
            this
        }
    }

    fun addModules(vararg modules: ModuleDefinition): ModuleLoader {
       return loadModules(modules.toList())
    }
}
