package o;

import java.util.List;

public final class WorkOrderEntityCompanion extends BaseSliderAccessibilityHelper<List<String>>
{
}
