/*
 * Evaluates eight script comparison commands on two evaluated arguments. Equality uses loose,
 * coercing rules, identity uses CommandUtils.strictEquals, and ordering is built on lessThan. The
 * greater-than forms swap their operands into lessThan or lessThanOrEquals, and the negated forms
 * invert an equality result. The constructor registers the handled types in the base class list,
 * and notSupported consults that list.
 */
package o;

import java.util.List;

/**
 * Implements comparison operators.
 */
public final class ComparisonCommand extends ComparisonCommandBase {
    public ComparisonCommand() {
        this.commands.add(CommandType.EQUALS);
        this.commands.add(CommandType.GREATER_THAN);
        this.commands.add(CommandType.GREATER_THAN_EQUALS);
        this.commands.add(CommandType.IDENTITY_EQUALS);
        this.commands.add(CommandType.IDENTITY_NOT_EQUALS);
        this.commands.add(CommandType.LESS_THAN);
        this.commands.add(CommandType.LESS_THAN_EQUALS);
        this.commands.add(CommandType.NOT_EQUALS);
    }

    @Override
    public final ScriptValue execute(String command, Interpreter client, List<ScriptValue> finalArguments) {
        // The argument count is checked before either argument is evaluated.
        CommandUtils.checkArgumentCount(CommandUtils.parseCommand(command), 2, finalArguments);

        // Both operands are evaluated left to right before the switch, so their side effects occur
        // even when the command reaches the default branch.
        ScriptValue thisVal = client.evaluate(finalArguments.get(0));
        ScriptValue thatVal = client.evaluate(finalArguments.get(1));

        boolean result;

        boolean matches;

        switch (CommandUtils.parseCommand(command)) {
            case EQUALS:
                result = equalsValues(thisVal, thatVal);

                break;
            case GREATER_THAN:
                // a > b is computed as b < a.
                result = lessThan(thatVal, thisVal);

                break;
            case GREATER_THAN_EQUALS:
                // a >= b is computed as b <= a, so it inherits the NaN rule of lessThanOrEquals.
                result = lessThanOrEquals(thatVal, thisVal);

                break;
            case IDENTITY_EQUALS:
                result = CommandUtils.strictEquals(thisVal, thatVal);

                break;
            case IDENTITY_NOT_EQUALS:
                matches = CommandUtils.strictEquals(thisVal, thatVal);
                result = !matches;

                break;
            case LESS_THAN:
                result = lessThan(thisVal, thatVal);

                break;
            case LESS_THAN_EQUALS:
                result = lessThanOrEquals(thisVal, thatVal);

                break;
            case NOT_EQUALS:
                matches = equalsValues(thisVal, thatVal);
                result = !matches;

                break;
            default:
                // Every type registered in the constructor has its own case, so a command that
                // lands here is unlisted and notSupported throws IllegalArgumentException.
                return super.notSupported(command);
        }

        return result ? ScriptValue.TRUE : ScriptValue.FALSE;
    }

    /**
     * Loose equality that converts operands until their classes match. For example, true == "1"
     * turns true into 1, then turns "1" into 1, and returns true. An object compared with a number
     * becomes a string first and then a number. Each conversion yields a number or a string, so
     * the loop ends.
     */
    private static boolean equalsValues(ScriptValue thisVal, ScriptValue obj) {
        ScriptValue v1 = thisVal;
        ScriptValue v2 = obj;
        // coerce the operands until both have the same type
        while (!v1.getClass().equals(v2.getClass())) {
            // Null and undefined equal each other. Against any other type they fall through to
            // false.
            if ((v1 instanceof UndefinedValue || v1 instanceof NullValue)
                    && (v2 instanceof UndefinedValue || v2 instanceof NullValue)) {
                return true;
            }
            boolean isNumber = v1 instanceof NumberValue;
            if (isNumber && v2 instanceof StringValue) {
                v2 = new NumberValue(v2.asNumber());
                continue;
            }
            boolean isString = v1 instanceof StringValue;
            if (isString && v2 instanceof NumberValue) {
                v1 = new NumberValue(v1.asNumber());
                continue;
            }
            if (v1 instanceof BooleanValue) {
                v1 = new NumberValue(v1.asNumber());
                continue;
            }
            if (v2 instanceof BooleanValue) {
                v2 = new NumberValue(v2.asNumber());
                continue;
            }
            if ((isString || isNumber) && v2 instanceof ObjectValue) {
                v2 = new StringValue(v2.asString());
                continue;
            }
            if (v1 instanceof ObjectValue && (v2 instanceof StringValue || v2 instanceof NumberValue)) {
                v1 = new StringValue(v1.asString());
                continue;
            }
            // Any other mixed pair, such as a number against null, is unequal.
            return false;
        }
        if (v1 instanceof UndefinedValue || v1 instanceof NullValue) {
            return true;
        }
        if (v1 instanceof NumberValue) {
            // NaN equals nothing, not even itself. Otherwise the doubles are compared with ==, so
            // 0.0 equals -0.0.
            return (Double.isNaN(v1.asNumber().doubleValue()) || Double.isNaN(v2.asNumber().doubleValue())) ? false : v1.asNumber().doubleValue() == v2.asNumber().doubleValue();
        } else if (v1 instanceof StringValue) {
            return v1.asString().equals(v2.asString());
        } else if (v1 instanceof BooleanValue) {
            return v1.asBoolean().equals(v2.asBoolean());
        } else {
            // Objects and any remaining same-class values are equal only when they are the same
            // reference.
            return v1 == v2;
        }
    }

    /**
     * Objects are first turned into strings. Two strings compare by String.compareTo, which uses
     * UTF-16 code unit order, so "10" < "9" is true. Any other pair is compared as numbers.
     */
    private static boolean lessThan(ScriptValue thisVal, ScriptValue obj) {
        if (obj instanceof ObjectValue) {
            obj = new StringValue(obj.asString());
        }
        if (thisVal instanceof ObjectValue) {
            thisVal = new StringValue(thisVal.asString());
        }
        if ((thisVal instanceof StringValue) && (obj instanceof StringValue)) {
            return thisVal.asString().compareTo(obj.asString()) < 0;
        }
        double thisValDouble = thisVal.asNumber().doubleValue();
        double thatValDouble = obj.asNumber().doubleValue();
        // NaN on either side gives false. The zero clause also returns false when both values are
        // zeros; for -0.0 < 0.0, Double.compare alone would return true.
        if (Double.isNaN(thisValDouble) || Double.isNaN(thatValDouble) || ((thisValDouble == 0.0d && thatValDouble == 0.0d) || (thisValDouble == 0.0d && thatValDouble == 0.0d))) {
            return false;
        }
        return Double.compare(thisValDouble, thatValDouble) < 0;
    }

    /**
     * Computes a <= b as not (b < a), but only when the converted operands are both strings or
     * both convert to non-NaN numbers. For example, 1 <= NaN is false, even though NaN < 1 is also
     * false.
     */
    private static boolean lessThanOrEquals(ScriptValue thisVal, ScriptValue obj) {
        ScriptValue thisBoolVal;
        boolean comparable;
        check:
        {
            if (thisVal instanceof ObjectValue) {
                thisBoolVal = new StringValue(thisVal.asString());
            } else {
                thisBoolVal = thisVal;
            }

            if (obj instanceof ObjectValue) {
                obj = new StringValue(obj.asString());
            }

            ScriptValue otherBoolVal = obj;
            if (thisBoolVal instanceof StringValue && otherBoolVal instanceof StringValue) {
                comparable = true;
            } else {
                comparable = false;
            }

            // For a pair that is not two strings, the values are converted to numbers here only to
            // test for NaN.
            if (!comparable) {
                if (!Double.isNaN(thisBoolVal.asNumber().doubleValue()) && !Double.isNaN(obj.asNumber().doubleValue())) {
                    comparable = true;
                } else {
                    comparable = false;
                }

                if (!comparable) {
                    comparable = false;
                    // Leaving the block skips the assignment below, so comparable stays false.
                    break check;
                }
            }

            comparable = true;
        }

        // The operands are already converted, so the object-to-string step inside lessThan does
        // nothing here.
        return comparable && !lessThan(obj, thisBoolVal);
    }
}
