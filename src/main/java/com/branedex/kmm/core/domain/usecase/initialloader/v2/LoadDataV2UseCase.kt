/*
 * Declares a suspending loader driven by DataLoaderConfig that passes DataLoadStatus values to
 * onStatus. It also declares a separate suspending reset.
 */
package com.branedex.kmm.core.domain.usecase.initialloader.v2

import com.branedex.kmm.core.domain.config.DataLoadStatus
import com.branedex.kmm.core.domain.config.DataLoaderConfig
import com.branedex.kmm.core.domain.usecase.UseCase

interface LoadDataV2UseCase: UseCase {
  suspend operator fun invoke(config: DataLoaderConfig, onStatus: (DataLoadStatus) -> Unit)

  suspend fun reset()
}
