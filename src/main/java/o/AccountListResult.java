package o;

import java.util.List;

/**
 * Binds BaseSliderAccessibilityHelper to a list of AccountRepr and adds no members.
 */
public final class AccountListResult
        extends BaseSliderAccessibilityHelper<List<com.branedex.kmm.network.representation.AccountRepr>> {
}
