/*
 * Value type whose getValue boxes getDoubleValue through Double.valueOf, so implementers supply
 * only the primitive.
 */
package o;

public interface CacheDatabaseinsertBuildingDoubleValue extends CacheDatabaseupsertWorkOrderValue {
    double getDoubleValue();

    @Override
    default Object getValue() {
        return getBoxedDouble();
    }

    default Double getBoxedDouble() {
        return Double.valueOf(getDoubleValue());
    }
}
