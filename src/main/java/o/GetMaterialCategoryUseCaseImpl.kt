@file:JvmName("GetMaterialCategoryUseCaseImpl")

package o

// Module filled with the factory definitions of GetMaterialCategoryUseCaseImpl5.
val useCaseModule = ParseProblemType(false).apply {
    // Runs while the file class is statically initialised, so every definition is registered
    // before useCaseModule is first read.
    GetMaterialCategoryUseCaseImpl5.invoke(this)
}
