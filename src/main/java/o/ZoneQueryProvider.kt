/*
 * Supplies a layout rule that sizes the host from the constraints alone and ignores every item in
 * the list it is given. The placement lambda passed to layout is empty, so none of the items is
 * placed.
 */
package o

internal object ZoneQueryProvider : WorkflowDao {
    // Takes the bounded size of the constraints (or 0) and places nothing.
    override fun read(
        workflow: LayoutHost,
        list: List<out UserDaoImpl>,
        constraints: Long
    ): LayoutOutcome = LayoutHost.layout(
        workflow,
        if (BuildingLaborRateEntityFactory.isWidthBounded(constraints)) BuildingLaborRateEntityFactory.widthLimit(
            constraints
        ) else 0,
        if (BuildingLaborRateEntityFactory.isHeightBounded(constraints)) BuildingLaborRateEntityFactory.heightLimit(
            constraints
        ) else 0
    ) { _: Placement.Receiver -> }
}
