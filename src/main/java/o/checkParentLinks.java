/*
 * Holds an immutable int count through setTestExpression, with cached instances for 0 through 8
 * and for both int extremes. The write factory computes the count between two setRp values. When
 * both values are addStatement it uses a field difference; otherwise it uses the generic between
 * helper. Every result is routed through of, and readResolve maps deserialized objects back onto
 * the cached constants. toString prints an ISO-8601 style period such as PT5H.
 */
package o;

import org.joda.convert.ToString;

public final class checkParentLinks extends setTestExpression {
    private static checkParentLinks FOUR = new checkParentLinks(4);
    private static checkParentLinks THREE = new checkParentLinks(3);
    private static checkParentLinks SEVEN = new checkParentLinks(7);
    private static checkParentLinks ONE = new checkParentLinks(1);
    private static checkParentLinks TWO = new checkParentLinks(2);
    private static checkParentLinks SIX = new checkParentLinks(6);
    private static checkParentLinks ZERO = new checkParentLinks(0);
    private static checkParentLinks FIVE = new checkParentLinks(5);
    private static checkParentLinks MIN_VALUE = new checkParentLinks(Integer.MIN_VALUE);
    private static checkParentLinks EIGHT = new checkParentLinks(8);
    private static checkParentLinks MAX_VALUE = new checkParentLinks(Integer.MAX_VALUE);

    static {
        // The adjusted instance is created and discarded
        getThenPart part = getElseKeyWordInlineComment.getDefault();
        setBreakLabel label = setBreakLabel.getInstance();
        if (label != part.type) {
            new getThenPart(part.source, part.read, part.write, label);
        }
    }

    /**
     * The fast path needs both arguments to be addStatement; otherwise setTestExpression.between
     * does the work, with ZERO passed as its third argument.
     */
    public static checkParentLinks write(setRp start, setRp end) {
        if (!(start instanceof addStatement) || !(end instanceof addStatement)) {
            return of(setTestExpression.between(start, end, ZERO));
        }
        // The field comes from start's source, and difference receives end's write value first and
        // start's second.
        return of(shortName.read(start.getSource()).getField().difference(((addStatement) end).write, ((addStatement) start).write));
    }

    // Returns the cached instance for common values
    private static checkParentLinks of(int i) {
        // The two extremes are tested before the switch and also return shared instances. For
        // example, of(3) returns THREE while of(9) allocates a new object.
        if (i != Integer.MIN_VALUE) {
            if (i != Integer.MAX_VALUE) {
                switch (i) {
                    case 0:
                        return ZERO;
                    case 1:
                        return ONE;
                    case 2:
                        return TWO;
                    case 3:
                        return THREE;
                    case 4:
                        return FOUR;
                    case 5:
                        return FIVE;
                    case 6:
                        return SIX;
                    case 7:
                        return SEVEN;
                    case 8:
                        return EIGHT;
                    default:
                        return new checkParentLinks(i);
                }
            } else {
                return MAX_VALUE;
            }
        } else {
            return MIN_VALUE;
        }
    }

    private checkParentLinks(int i) {
        super(i);
    }

    /**
     * Serialization hook: a deserialized copy is replaced through of, so values 0 to 8 and the
     * extremes come back as the shared constants.
     */
    private Object readResolve() {
        return of(getValue());
    }

    @Override
    public final visitAll getUnit() {
        return visitAll.getInstance();
    }

    @Override
    public final setBreakLabel getType() {
        return setBreakLabel.getInstance();
    }

    /**
     * Returns the same raw count as getValue.
     */
    public final int write() {
        return getValue();
    }

    @Override
    @ToString
    public final String toString() {
        // A value of 5 builds "PT5H", and a negative value keeps its sign, so -2 builds "PT-2H".
        StringBuilder sb = new StringBuilder();
        sb.append("PT");
        sb.append(String.valueOf(getValue()));
        sb.append("H");
        return sb.toString();
    }
}
