/*
 * Adapts an IfStatement to the GeneratorExpressionLoop interface by forwarding each call to a
 * wrapped delegate. The wrap method is how one is obtained: it unwraps a ParserAdapter to its
 * underlying object, returns objects that already implement the target interface unchanged, and
 * maps null to null, so a wrapper is only created when needed. Equality and hashing follow the
 * delegate, so two wrappers of equal delegates are equal.
 */
package o;

final class IdeErrorReporter implements GeneratorExpressionLoop, IfStatement {
    private final IfStatement delegate;

    static GeneratorExpressionLoop wrap(IfStatement delegate) {
        if (delegate instanceof ParserAdapter) {
            return ((ParserAdapter) delegate).underlying;
        }
        if (delegate instanceof GeneratorExpressionLoop) {
            return (GeneratorExpressionLoop) delegate;
        }
        // instanceof is false for null, so this check can safely follow the two type tests without
        // risking a NullPointerException.
        if (delegate == null) {
            return null;
        }
        return new IdeErrorReporter(delegate);
    }

    private IdeErrorReporter(IfStatement delegate) {
        this.delegate = delegate;
    }

    @Override // o.IfStatement
    public final int estimateParsedLength() {
        return this.delegate.estimateParsedLength();
    }

    @Override // o.IfStatement
    public final int parseInto(ParseBucket bucket, CharSequence charSequence, int i) {
        return this.delegate.parseInto(bucket, charSequence, i);
    }

    @Override // shared.GeneratorExpressionLoop
    public final int parseString(ParseBucket bucket, String str, int i) {
        // A String is a CharSequence, so string parsing reuses the delegate's parseInto unchanged.
        return this.delegate.parseInto(bucket, str, i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IdeErrorReporter) {
            IdeErrorReporter reporter = (IdeErrorReporter) o;
            return this.delegate.equals(reporter.delegate);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
