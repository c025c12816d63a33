package app

import java.util.concurrent.Executor

/** An [Executor] that just directly runs the provided [Runnable] in the same thread. */
internal enum class DirectExecutor : Executor {
    INSTANCE;

    /**
     * Runs synchronously, so any exception from command reaches the caller of execute.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
