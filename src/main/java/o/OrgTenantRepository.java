/*
 * Bundles a Context with two accessextractWoRelatedData instances, fixed once at construction.
 */
package o;

final class OrgTenantRepository {
    final accessextractWoRelatedData primaryData;
    final accessextractWoRelatedData secondaryData;
    final android.content.Context context;

    @isTransformationSet
    OrgTenantRepository(android.content.Context context, accessextractWoRelatedData primaryData, accessextractWoRelatedData secondaryData) {
        this.context = context;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
    }
}
