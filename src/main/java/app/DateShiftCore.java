/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package app;

public final class DateShiftCore {


    @Override
    public boolean equals(Object other) {
        throw null;
    }


    @Override
    public int hashCode() {
        throw null;
    }

}
