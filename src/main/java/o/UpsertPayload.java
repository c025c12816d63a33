/*
 * Holds payload data, a DeletedEntityHolder, id, type, version, timestamp and a synced flag.
 */
package o;

public final class UpsertPayload
{
    public Object data;
    
    DeletedEntityHolder deleted;
    
    public String id;
    public String type;
    public Number version;
    
    Boolean synced;
    public Number timestamp;
}
