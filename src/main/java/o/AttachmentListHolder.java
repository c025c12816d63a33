package o;

import com.branedex.kmm.network.representation.AttachmentRepr;
import java.util.List;

/**
 * Binds the base helper to a list of AttachmentRepr and adds nothing else.
 */
public final class AttachmentListHolder extends BaseSliderAccessibilityHelper<List<AttachmentRepr>> {
}
