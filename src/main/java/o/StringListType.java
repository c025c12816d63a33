package o;

import java.util.List;

public final class StringListType extends BaseSliderAccessibilityHelper<List<String>>
{
}
