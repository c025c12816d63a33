package o;

import java.util.List;

/**
 * Binds BaseSliderAccessibilityHelper to a list of ModuleRepr and adds no members.
 */
public final class ModuleListResult
        extends BaseSliderAccessibilityHelper<List<com.branedex.kmm.network.representation.ModuleRepr>> {
}
