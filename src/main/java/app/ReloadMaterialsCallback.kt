/*
 * Starts a new material load when invoked with true; the string argument is ignored.
 */
package app

class ReloadMaterialsCallback(private var viewModel: MaterialsViewModel) : Function2<Boolean, String, Unit> {
    override fun invoke(it: Boolean, name: String) {
        if (it) {
            viewModel.loadMaterials()
        }
    }
}
