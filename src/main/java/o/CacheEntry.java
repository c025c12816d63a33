/*
 * Plain mutable holder of seven package-visible fields with no behavior; every field starts out
 * null.
 */
package o;


import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl;
public final class CacheEntry
{
    String name;
    Boolean enabled;
    Number minValue;
    Number maxValue;
    MessageAudienceRepositoryImpl audience;
    Float ratio;
    String label;
}
