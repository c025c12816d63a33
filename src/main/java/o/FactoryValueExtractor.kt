/*
 * Saves a BuildingIssueTypeEntityFactory as its rawValue and ignores the save scope.
 */
package o

object FactoryValueExtractor : Function2<SaveScope, BuildingIssueTypeEntityFactory, Any?> {
    override fun invoke(realmObjectReferences: SaveScope, instance: BuildingIssueTypeEntityFactory): Any? {
        return instance.rawValue()
    }
}
