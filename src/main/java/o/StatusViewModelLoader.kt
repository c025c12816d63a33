/*
 * Acts as a function callback that forwards each received status list to the view model's
 * statusListLive event.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.StatusObject

class StatusViewModelLoader(private val viewModel: DeleteMaterialTemplateListUseCaseImpl) : (List<StatusObject>) -> Unit {

    override fun invoke(statusObjects: List<StatusObject>) {
        viewModel.statusListLive.send(statusObjects)
    }
}
