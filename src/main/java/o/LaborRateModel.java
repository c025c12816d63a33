/*
 * Extends ModelBase with equals, hashCode, toString and a static getSerializer accessor. Each of
 * the four throws NoSuchMethodError when called, so none of them returns a value.
 */
package o;

public final class LaborRateModel extends ModelBase {
    @Override
    public final boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }

    public static VisitorRequestSerializer getSerializer() {
        throw new NoSuchMethodError();
    }
}
