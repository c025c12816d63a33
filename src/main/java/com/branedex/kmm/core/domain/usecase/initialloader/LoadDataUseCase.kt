/*
 * Declares a suspending loader that runs with a LoaderConfig and passes LoadingStatus values to
 * the onStatus callback.
 */
package com.branedex.kmm.core.domain.usecase.initialloader

import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.config.LoadingStatus
import com.branedex.kmm.core.domain.usecase.UseCase

interface LoadDataUseCase: UseCase {
  suspend operator fun invoke(config: LoaderConfig, onStatus: (LoadingStatus) -> Unit)
}
