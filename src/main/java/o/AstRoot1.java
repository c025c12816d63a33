/*
 * Immutable instant holding a millisecond count, which the no-argument constructor takes from
 * TimeSource.currentTimeMillis() and the other constructor receives explicitly. Its calendar
 * system is ExpressionStatement's reference instance, while the two conversions build new objects
 * from the same millis paired with ExpressionStatement's default instance.
 */
package o;

import java.io.Serializable;

public final class AstRoot1 extends BaseInstant implements Serializable {
    private final long millis;

    static {
        new AstRoot1(0L);
    }

    public AstRoot1() {
        this.millis = TimeSource.currentTimeMillis();
    }

    public AstRoot1(long millis) {
        this.millis = millis;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final CalendarSystem getCalendarSystem() {
        return ExpressionStatement.getReferenceInstance();
    }

    @Override
    public final CalendarDateTime toCalendarDateTime() {
        return new CalendarDateTime(getMillis(), ExpressionStatement.getDefaultInstance());
    }

    @Override
    public final ChronologyInstant toChronologyInstant() {
        return new ChronologyInstant(getMillis(), ExpressionStatement.getDefaultInstance());
    }

    /**
     * Returns this object itself, not a copy.
     */
    @Override
    public final AstRoot1 toInstant() {
        return this;
    }
}
