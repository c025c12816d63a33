/*
 * Declares attachment operations as Kotlin suspend functions: each takes a Continuation last and
 * returns Object, which is either the result or the coroutine suspension marker.
 */
package o;

import com.branedex.kmm.core.global.ModuleType;
import com.branedex.kmm.core.interfaces.data.Attachment;
import com.branedex.kmm.network.service.KmmDataResponse;
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface EquipmentUseCaseModuleKt {
    /**
     * The result is a list of pairs, each joining a KmmDataResponse with an Integer.
     */
    Object uploadAttachments(String id, ModuleType moduleType, List<AttachmentDataObject> attachments, Continuation<? super List<? extends Pair<? extends KmmDataResponse<? extends Attachment>, Integer>>> continuation);

    Object fetchAttachment(String first, String second, String third, Continuation<? super KmmDataResponse<? extends Attachment>> continuation);

    Object getAttachments(String id, ModuleType moduleType, Continuation<? super KmmDataResponse<? extends List<? extends Attachment>>> continuation);
}
