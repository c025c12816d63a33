/*
 * Converts AttachmentDataObject items into ImageModel items and returns the list wrapped in
 * arrayLiteral, without a Continuation.
 */
package o;

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel;

import java.util.List;

public interface EquipmentUseCaseModuleKtequipmentUseCaseModule16 {
    arrayLiteral<List<ImageModel>> toImageModels(List<AttachmentDataObject> attachments);
}
