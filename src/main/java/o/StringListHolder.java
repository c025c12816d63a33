package o;

import java.util.List;

/**
 * Binds the base helper to a list of strings and adds nothing else.
 */
public final class StringListHolder extends BaseSliderAccessibilityHelper<List<String>> {
}
