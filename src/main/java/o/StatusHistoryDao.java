/*
 * Reads the object held by a UserDaoImpl and returns its value when that object is a ValueHolder,
 * such as ConstantValueHolder. Any other object, including null, yields null.
 */
package o;

public final class StatusHistoryDao {
    public static final Object unwrap(UserDaoImpl userDaoImpl) {
        ValueHolder valueHolder;
        Object read = userDaoImpl.read();
        ValueHolder valueHolder2 = null;
        if (read instanceof ValueHolder) {
            valueHolder = (ValueHolder) read;
        } else {
            valueHolder = null;
        }
        if (valueHolder != null) {
            return valueHolder.value();
        }
        return valueHolder2;
    }
}
