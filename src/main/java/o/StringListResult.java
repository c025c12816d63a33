package o;

import java.util.List;

/**
 * Binds BaseSliderAccessibilityHelper to a list of strings and adds no members.
 */
public final class StringListResult extends BaseSliderAccessibilityHelper<List<String>> {
}
