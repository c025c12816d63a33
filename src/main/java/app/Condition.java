/*
 * Abstract base for named conditions that test a subject against a scope and target, describe
 * themselves and derive another condition; toString delegates to describe().
 */
package app;

public abstract class Condition {
    protected Condition() {}

    public abstract ConditionDescription describe();

    public abstract boolean matches(MatchSubject subject, MatchScope scope, MatchTarget target, boolean strict);

    public abstract String getName();

    public abstract Condition derive();

    @Override
    public final String toString() {
        return describe().toString();
    }
}
