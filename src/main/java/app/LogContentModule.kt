/*
 * Implements the log content provider by passing each call straight to its matching use case and
 * returning that result unchanged, adding no logic of its own.
 */
package app

import com.branedex.kmm.core.domain.usecase.log.ClearLogContentUseCase
import com.branedex.kmm.core.domain.usecase.log.GetLogContentUseCase

class LogContentModule(private val getLogContentUseCase: GetLogContentUseCase,
                       private val clearLogContentUseCase: ClearLogContentUseCase) : LogContentProvider {

    override fun getLogContent() = getLogContentUseCase.invoke()

    override fun clearLogContent() = clearLogContentUseCase.invoke()
}
