/*
 * Value type whose getValue boxes getFloatValue through Float.valueOf, so implementers supply only
 * the primitive.
 */
package o;

public interface CacheDatabaseinsertCurrentUserFloatValue extends CacheDatabaseupsertWorkOrderValue {
    float getFloatValue();

    @Override
    default Object getValue() {
        return getBoxedFloat();
    }

    default Float getBoxedFloat() {
        return Float.valueOf(getFloatValue());
    }
}
