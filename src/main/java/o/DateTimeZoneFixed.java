/*
 * Time zone whose offsets never change. Every instant gets the same wall offset, standard offset
 * and name key. There are no transitions, so both transition lookups return their input unchanged.
 */
package o;

/**
 * Constant offset time zone.
 *
 */
public final class DateTimeZoneFixed extends DateTimeZone {

    private final String nameKey;
    private final int wallOffset;
    private final int standardOffset;

    public DateTimeZoneFixed(String id, String nameKey, int wallOffset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.wallOffset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public final String getNameKey(long instant) {
        return nameKey;
    }

    @Override
    public final int getOffset(long instant) {
        return wallOffset;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return standardOffset;
    }

    @Override
    public final int getOffsetFromLocal(long instantLocal) {
        // With a constant offset, converting from local time needs no search: the wall offset is
        // returned directly.
        return wallOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateTimeZoneFixed)) {
            return false;
        }
        DateTimeZoneFixed other = (DateTimeZoneFixed) object;
        // The name key is ignored here. Two zones are equal when their IDs and both offsets match.
        return (getID().equals(other.getID())
                && standardOffset == other.standardOffset
                && wallOffset == other.wallOffset);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal zones always hash alike.
        return getID().hashCode() + 37 * standardOffset + 31 * wallOffset;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long nextTransition(long instant) {
        return instant;
    }

    @Override
    public final long previousTransition(long instant) {
        return instant;
    }
}
