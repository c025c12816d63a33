@file:JvmName("GetMaterialCategoryUseCaseImpl")

package o

import org.koin.core.module.Module

// Module filled with the factory definitions of GetMaterialCategoryUseCaseImpl5.
val useCaseModule = Module(false).apply {
    // Runs while the file class is statically initialised, so every definition is registered
    // before useCaseModule is first read.
    GetMaterialCategoryUseCaseImpl5.invoke(this)
}
