/*
 * Value holder for one int that is compared, hashed and printed by that int alone, so two
 * instances with equal values are equal and share a hash.
 */
package o;

public final class PmTaskDaoImpl {

    private int eventLength;

    @Override
    public final boolean equals(Object obj) {
        int value = this.eventLength;
        if (!(obj instanceof PmTaskDaoImpl)) {
            return false;
        }
        return value == ((PmTaskDaoImpl) obj).eventLength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.eventLength);
    }

    @Override
    public final String toString() {
        return "ProcessResult(value=" + this.eventLength + ')';
    }
}
