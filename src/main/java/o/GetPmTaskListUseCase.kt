/*
 * Builds one Koin module and runs ProblemTypeConfigurator on it before exposing it.
 */
package o

import org.koin.core.module.Module

object GetPmTaskListUseCase {
    @JvmStatic
    val problemType: Module = Module(false).also { ProblemTypeConfigurator(it) }
}
