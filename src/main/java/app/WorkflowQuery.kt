/*
 * Serves as the measure policy that PainterImage sets on its layout node; measure ignores the
 * measurables list and takes its size only from the packed constraints.
 */
package app

internal object WorkflowQuery : WorkflowDao {
    override fun measure(scope: MeasureScope, measurables: List<UserDaoImpl>, constraints: Long): MeasureResult {
        val packedConstraints: Long = constraints
        // lays out at the minimum size and places nothing
        val result: MeasureResult = MeasureScope.layout(
            scope,
            BuildingLaborRateEntityFactory.minWidth(packedConstraints),
            BuildingLaborRateEntityFactory.minHeight(packedConstraints)
        ) { _: Placeable.PlacementScope -> }
        return result
    }
}
