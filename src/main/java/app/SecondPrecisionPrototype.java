/*
 * Marked for second read precision; each of the three final factory overrides returns a new
 * SecondPrecisionPrototype, so base-type callers get this subclass.
 */
package app;

@Precision(read = PrecisionUnit.SECOND)
public class SecondPrecisionPrototype extends PrecisionPrototype {
    @Override
    protected final Prototype write() {
        return new SecondPrecisionPrototype();
    }

    @Override
    protected final BasePrototype newBaseInstance() {
        return new SecondPrecisionPrototype();
    }

    @Override
    protected final PrecisionPrototype newPrecisionInstance() {
        return new SecondPrecisionPrototype();
    }
}
