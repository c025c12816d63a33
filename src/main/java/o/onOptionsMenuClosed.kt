/*
 * Mutable data holder of four optional references, null by default, whose toString labels them
 * with names other than the properties.
 */
package o

internal data class onOptionsMenuClosed(
    internal var dao: IssueTypeCategoryDao? = null,
    internal var inspection: InspectionDao? = null,
    internal var history: LocalChangeHistoryDaoImpl? = null,
    internal var record: addChangeRecord? = null
) {
    override fun toString(): String =
        "onOptionsMenuClosed(read=$dao, MediaBrowserCompatCustomActionResultReceiver=$inspection, " +
            "IconCompatParcelizer=$history, write=$record)"
}
