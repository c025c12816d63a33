/*
 * Holds one object as its value, which StatusHistoryDao.unwrap returns. The read method ignores
 * both arguments and returns the holder itself.
 */
package o;

public final class ConstantValueHolder extends getEntityId.read implements getStreet, ValueHolder {
    public Object value;

    public ConstantValueHolder(Object obj) {
        this.value = obj;
    }

    public final Object value() {
        return this.value;
    }

    public final Object read(getEntityCount getentitycount, Object obj) {
        return this;
    }
}
