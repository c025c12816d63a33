/*
 * One Kotlin suspend function that loads ImageModel items for a given page number and page size.
 */
package o;

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EquipmentUseCaseModuleKtequipmentUseCaseModule11 {
    Object getImages(int page, int pageSize, Continuation<? super List<ImageModel>> continuation);
}
