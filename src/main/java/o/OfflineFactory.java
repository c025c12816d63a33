/*
 * Groups an accessor, id, count, limit, offset and query as package-private fields.
 */
package o;

public final class OfflineFactory
{
    PushDeletedEntitiesAccessor accessor;
    
    String id;
    Integer count;
    
    Number limit;
    Number offset;
    
    Object query;
}
