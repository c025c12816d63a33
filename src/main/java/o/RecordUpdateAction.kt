package o

/**
 * Draws the content, then a rectangle with the given brush and style on top of it.
 */
private class RecordUpdateAction(
        private val modelOfDeviceList: Brush,
        private val addressId: Offset,
        private val childId: Size,
        private val equipments: Stroke,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first, so the stroked rectangle appears above it. The offset is the
        // rectangle's top-left corner and the size is its extent.
        scope.drawContent()
        scope.drawRect(
                modelOfDeviceList,
                addressId,
                childId,
                style = equipments,
        )
    }
}
