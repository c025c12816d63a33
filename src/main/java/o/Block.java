/*
 * Represents a value made of four calendar fields, all read from one stored millisecond instant
 * through a calendar system fixed to the base zone. The constructor resolves the calendar system
 * and converts the given millis against AstNodePositionComparator.BASE_ZONE. It then keeps only
 * the base-zone form of the calendar system. Index-based access maps indices 0 to 3 onto the
 * calendar system's first to fourth fields. Equality and ordering compare raw instants when both
 * calendar systems are equal, and otherwise defer to PartialBase.
 */
package o;

import java.io.Serializable;

import org.joda.convert.ToString;

public final class Block extends PartialBase implements Serializable {
    /**
     * Millis already converted against BASE_ZONE; every field getter reads its value from this
     * instant.
     */
    private final long instant;
    private final CalendarSystem chronology;

    @Override
    public final int compareTo(Object obj) {
        // A non-Partial argument fails the cast with ClassCastException.
        return compareWith((Partial) obj);
    }

    public Block() {
        this(TimeUtil.currentTimeMillis(), ExpressionStatement.getDefaultInstance());
    }

    public Block(long millis, CalendarSystem calendarSystem) {
        CalendarSystem resolved = TimeUtil.resolveCalendarSystem(calendarSystem);
        // The zone must be read from the resolved system here, before the next line discards it by
        // switching to the base zone.
        this.instant = resolved.getZone().convertLocalMillis(AstNodePositionComparator.BASE_ZONE, millis);
        this.chronology = resolved.withBaseZone();
    }

    // Restores a calendar system in the base zone after deserialization.
    private Object readResolve() {
        CalendarSystem calendarSystem = this.chronology;
        if (calendarSystem == null) {
            // A deserialized instance with no calendar system is rebuilt with the fallback
            // calendar system.
            return new Block(this.instant, ExpressionStatement.getFallbackInstance());
        }
        if (!AstNodePositionComparator.BASE_ZONE.equals(calendarSystem.getZone())) {
            return new Block(this.instant, this.chronology.withBaseZone());
        }
        return this;
    }

    @Override
    public final AstNodeDebugPrintVisitor getField(int i, CalendarSystem calendarSystem) {
        // Uses the calendar system passed in, not the stored one; valid indices 0 to 3 match
        // size().
        if (i == 0) {
            return calendarSystem.firstField();
        }
        if (i == 1) {
            return calendarSystem.secondField();
        }
        if (i == 2) {
            return calendarSystem.thirdField();
        }
        if (i == 3) {
            return calendarSystem.fourthField();
        }
        throw new IndexOutOfBoundsException("Invalid index: ".concat(String.valueOf(i)));
    }

    @Override
    public final int getValue(int i) {
        // Same index mapping as getField, but always evaluated against the stored calendar system
        // and instant.
        if (i == 0) {
            return this.chronology.firstField().get(this.instant);
        }
        if (i == 1) {
            return this.chronology.secondField().get(this.instant);
        }
        if (i == 2) {
            return this.chronology.thirdField().get(this.instant);
        }
        if (i == 3) {
            return this.chronology.fourthField().get(this.instant);
        }
        throw new IndexOutOfBoundsException("Invalid index: ".concat(String.valueOf(i)));
    }

    @Override
    public final int get(FieldType fieldType) {
        // Unlike isSupported, a null type is rejected here rather than answered with false.
        if (fieldType == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }
        return fieldType.getField(this.chronology).get(this.instant);
    }

    @Override
    public final boolean isSupported(FieldType fieldType) {
        if (fieldType == null) {
            return false;
        }
        return fieldType.getField(this.chronology).isSupported();
    }

    @Override
    public final CalendarSystem getCalendarSystem() {
        return this.chronology;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A Block with a different calendar system, or any other Partial, falls through to the
        // superclass comparison.
        if (obj instanceof Block) {
            Block block = (Block) obj;
            if (this.chronology.equals(block.chronology)) {
                return this.instant == block.instant;
            }
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Starts from 3611 and, for each field in index order, multiplies by 23 and adds the
        // value, then multiplies by 23 and adds the type hash; the calendar system's hash is added
        // last, and int overflow simply wraps.
        return (((((((this.chronology.firstField().get(this.instant) + 3611) * 23
                + this.chronology.firstField().getType().hashCode()) * 23
                + this.chronology.secondField().get(this.instant)) * 23
                + this.chronology.secondField().getType().hashCode()) * 23
                + this.chronology.thirdField().get(this.instant)) * 23
                + this.chronology.thirdField().getType().hashCode()) * 23
                + this.chronology.fourthField().get(this.instant)) * 23
                + this.chronology.fourthField().getType().hashCode() + this.chronology.hashCode();
    }

    @Override
    public final int compareWith(Partial other) {
        if (this == other) {
            return 0;
        }
        if (other instanceof Block) {
            Block block = (Block) other;
            if (this.chronology.equals(block.chronology)) {
                long instant = this.instant;
                long otherInstant = block.instant;
                // With equal calendar systems, instants 5 and 9 give -1, 9 and 5 give 1, and equal
                // instants give 0.
                if (instant < otherInstant) {
                    return -1;
                }
                return instant != otherInstant ? 1 : 0;
            }
        }
        return super.compareWith(other);
    }

    @Override
    @ToString
    public final String toString() {
        return TimeFormats.Defaults.formatter().print(this);
    }

    @Override
    public final int size() {
        return 4;
    }
}
