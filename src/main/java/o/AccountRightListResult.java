package o;

import java.util.List;

/**
 * Binds BaseSliderAccessibilityHelper to a list of AccountRightRepr and adds no members.
 */
public final class AccountRightListResult
        extends BaseSliderAccessibilityHelper<List<com.branedex.kmm.network.representation.AccountRightRepr>> {
}
