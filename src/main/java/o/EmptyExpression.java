/*
 * A two-valued field, 0 or 1, computed from the sign of the value that form.read gives for an
 * instant. get returns 1 only when that value is positive. set changes the field by negating the
 * underlying value, and the rounding methods snap to the boundary built from form.write(0L, 1) or
 * to the long extremes. Text conversion goes through the locale's symbols, both to render and to
 * parse.
 */
package o;

import java.util.Locale;

final class EmptyExpression extends FunctionNode {
    private final DestructuringForm form;

    @Override
    public final int getMaximumValue() {
        return 1;
    }

    @Override
    public final DurationUnit getRangeDurationUnit() {
        return null;
    }

    EmptyExpression(DestructuringForm destructuringForm) {
        super(FieldKinds.era());
        this.form = destructuringForm;
    }

    @Override
    public final int get(long j) {
        // Zero counts as the 0 side; for example, a read value of 0 or -3 gives 0, and 7 gives 1.
        return this.form.read(j) > 0 ? 1 : 0;
    }

    @Override
    public final String getAsText(int i, Locale locale) {
        return LocaleSymbols.forLocale(locale).write(i);
    }

    @Override
    public final int read() {
        return 0;
    }

    @Override
    public final DurationUnit write() {
        return UnsupportedDurationUnit.getInstance(DurationKinds.read());
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).write();
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long set(long j, int i) {
        // Rejects any i outside 0..1. Example: if form.read(j) is -5 and i is 1, "positive"
        // (false) differs from "want 1" (true), so write(j, 5) is returned; if i is 0, j comes
        // back unchanged.
        FieldChecks.verifyValueBounds(this, i, 0, 1);
        // Switching to the other value flips the sign of the underlying value
        return (this.form.read(j) > 0) != (i == 1) ? this.form.write(j, -this.form.read(j)) : j;
    }

    @Override
    public final long set(long j, String str, Locale locale) {
        LocaleSymbols symbols = LocaleSymbols.forLocale(locale);
        // Parses the text into its numeric value with the locale's symbols
        return set(j, ((Number) LocaleSymbols.read(new Object[]{symbols, str}, -46623400, 46623400, System.identityHashCode(symbols))).intValue());
    }

    @Override
    public final long roundFloor(long j) {
        // On the 0 side the floor is Long.MIN_VALUE; on the 1 side it is the boundary instant that
        // form.write(0L, 1) builds.
        if (this.form.read(j) <= 0) {
            return Long.MIN_VALUE;
        }
        return this.form.write(0L, 1);
    }

    @Override
    public final long roundCeiling(long j) {
        // Mirrors roundFloor: the 0 side rounds up to the boundary, and the 1 side has no upper
        // boundary, so it gets Long.MAX_VALUE.
        if (this.form.read(j) <= 0) {
            return this.form.write(0L, 1);
        }
        return Long.MAX_VALUE;
    }
}
