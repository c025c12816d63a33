package o;

import com.branedex.kmm.network.representation.AttachmentRepr;
import java.util.List;

/**
 * Binds Gson's TypeToken to a list of AttachmentRepr and adds nothing else.
 */
public final class AttachmentListHolder extends com.google.gson.reflect.TypeToken<List<AttachmentRepr>> {
}
