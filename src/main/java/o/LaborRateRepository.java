/*
 * Holds two public, mutable fields: an UpsertEntitiesTask and a Number count.
 */
package o;

public final class LaborRateRepository {
    public UpsertEntitiesTask upsertEntities;
    public Number count;
}
