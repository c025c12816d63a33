/*
 * A no-argument factory that builds a fresh keyed image data source from the owner's module on
 * each call.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

class ImageSourceFactory(private val owner: GetMessageDetailUseCase) : Function0<KeyedDataSource<Int, ImageModel>> {
    override fun invoke() = createSource()

    fun createSource(): KeyedDataSource<Int, ImageModel> = BuildingObjectUseCaseModule(owner.module)
}
