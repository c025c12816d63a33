/*
 * Evaluates audience filter criteria against string and numeric values, returning a three-state
 * Boolean in which null means the criterion could not be evaluated: criteria missing or malformed,
 * an unparseable number, or an invalid regular expression. The matchNumber overloads turn a
 * double, long or numeric string into a BigDecimal and hand it to compareNumber; the double
 * overload also passes Math.ulp as a tolerance. matchString normalizes case and list values, then
 * delegates to evaluateString. xor applies an inversion flag while keeping null. Subclasses supply
 * isEnabled, getValueCount and isInverted, plus the string and int given to the constructor.
 */
package o;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class AudienceFilter {
    Boolean cachedBoolean;
    Long cachedLong;
    Boolean cachedBoolean2;
    Long cachedLong2;
    String cachedString;
    int cachedInt;

    /**
     * Keeps the given string and int; the Boolean and Long fields stay null.
     */
    AudienceFilter(String str, int i) {
        this.cachedString = str;
        this.cachedInt = i;
    }

    abstract boolean isEnabled();

    abstract int getValueCount();

    abstract boolean isInverted();

    /**
     * Returns null unless the comparison type is known and its operands are present and numeric:
     * BETWEEN needs both min and max, every other type needs value. Operands are parsed into
     * BigDecimal, so comparisons are exact decimal comparisons and not double comparisons.
     */
    private static Boolean compareNumber(BigDecimal bigDecimal, FilterCriteria.NumberCriteria numberCriteria, double tolerance) {
        Preconditions.checkNotNull(numberCriteria);
        if (numberCriteria.hasComparison() && numberCriteria.getComparisonType() != FilterCriteria.NumberCriteria.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            FilterCriteria.NumberCriteria.ComparisonType comparisonType = numberCriteria.getComparisonType();
            BigDecimal minValue = null;
            BigDecimal maxValue = null;
            BigDecimal value = null;
            if (numberCriteria.getComparisonType() == FilterCriteria.NumberCriteria.ComparisonType.BETWEEN) {
                if (!numberCriteria.hasMinValue() || !numberCriteria.hasMaxValue()) {
                    return null;
                }
            } else if (!numberCriteria.hasValue()) {
                return null;
            }
            if (numberCriteria.getComparisonType() == FilterCriteria.NumberCriteria.ComparisonType.BETWEEN) {
                if (!EquipmentDetailFragment.isNumeric(numberCriteria.getMinValue()) || !EquipmentDetailFragment.isNumeric(numberCriteria.getMaxValue())) {
                    return null;
                }
                try {
                    minValue = new BigDecimal(numberCriteria.getMinValue());
                    maxValue = new BigDecimal(numberCriteria.getMaxValue());
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (!EquipmentDetailFragment.isNumeric(numberCriteria.getValue())) {
                return null;
            } else {
                try {
                    value = new BigDecimal(numberCriteria.getValue());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // These guards ensure the operand that the chosen comparison needs was parsed before
            // any compareTo call dereferences it.
            if (comparisonType == FilterCriteria.NumberCriteria.ComparisonType.BETWEEN) {
                if (minValue == null) {
                    return null;
                }
            } else if (value == null) {
                return null;
            }
            boolean result = false;
            // LESS_THAN and GREATER_THAN are strict, so an input equal to the threshold yields
            // false: with threshold 5, input 5 gives false and 4 gives true for LESS_THAN.
            if (comparisonType == FilterCriteria.NumberCriteria.ComparisonType.LESS_THAN) {
                if (value != null) {
                    if (bigDecimal.compareTo(value) < 0) {
                        result = true;
                    }
                    return Boolean.valueOf(result);
                }
            } else if (comparisonType == FilterCriteria.NumberCriteria.ComparisonType.GREATER_THAN) {
                if (value != null) {
                    if (bigDecimal.compareTo(value) > 0) {
                        result = true;
                    }
                    return Boolean.valueOf(result);
                }
            } else if (comparisonType == FilterCriteria.NumberCriteria.ComparisonType.EQUAL) {
                if (value != null) {
                    // A non-zero tolerance accepts anything within twice its size of the value.
                    if (tolerance != 0.0d) {
                        // Both bounds are exclusive. With value 10 and tolerance 0.5, the input
                        // must lie strictly between 9 and 11. With zero tolerance, as on the long
                        // and string paths, compareTo ignores scale, so 1.0 equals 1.00.
                        if (bigDecimal.compareTo(value.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(value.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0) {
                            result = true;
                        }
                        return Boolean.valueOf(result);
                    } else if (bigDecimal.compareTo(value) == 0) {
                        result = true;
                    }
                    return Boolean.valueOf(result);
                }
            } else if (comparisonType == FilterCriteria.NumberCriteria.ComparisonType.BETWEEN) {
                if (minValue == null) {
                    return null;
                }
                // BETWEEN is inclusive at both ends: with min 1 and max 5, the inputs 1 and 5 both
                // match and 5.01 does not.
                if (bigDecimal.compareTo(minValue) >= 0 && bigDecimal.compareTo(maxValue) <= 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            // A known comparison type other than the four handled above falls through to null.
            return null;
        }
        return null;
    }

    /**
     * Returns null for a null input, a missing or unknown match type, IN_LIST with no values, or
     * any other type with no single value.
     */
    static Boolean matchString(String str, FilterCriteria.StringCriteria stringCriteria, MessageLogger messageLogger) {
        Preconditions.checkNotNull(stringCriteria);
        if (str == null || !stringCriteria.hasMatchType() || stringCriteria.getMatchType() == FilterCriteria.StringCriteria.MatchType.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (stringCriteria.getMatchType() == FilterCriteria.StringCriteria.MatchType.IN_LIST) {
            if (stringCriteria.getValueCount() == 0) {
                return null;
            }
        } else if (!stringCriteria.hasValue()) {
            return null;
        }
        FilterCriteria.StringCriteria.MatchType matchType = stringCriteria.getMatchType();
        boolean isCaseSensitive = stringCriteria.isCaseSensitive();
        // For case-insensitive matching other than REGEXP and IN_LIST, the expected value is
        // uppercased with Locale.ENGLISH so it can be compared with the input, which
        // evaluateString uppercases the same way. The fixed locale avoids locale-specific case
        // mappings.
        String upperCase = (isCaseSensitive || matchType == FilterCriteria.StringCriteria.MatchType.REGEXP || matchType == FilterCriteria.StringCriteria.MatchType.IN_LIST) ? stringCriteria.getValue() : stringCriteria.getValue().toUpperCase(Locale.ENGLISH);
        // For case-insensitive matching, list entries are copied uppercased into a new
        // unmodifiable list. Example: values ["abc", "Def"] become ["ABC", "DEF"], and input "dEf"
        // becomes "DEF" and is found.
        List unmodifiableList = stringCriteria.getValueCount() == 0 ? null : stringCriteria.getValues();
        if (unmodifiableList != null && !isCaseSensitive) {
            ArrayList arrayList = new ArrayList(unmodifiableList.size());
            for (String item : (List<String>) unmodifiableList) {
                arrayList.add(item.toUpperCase(Locale.ENGLISH));
            }
            unmodifiableList = Collections.unmodifiableList(arrayList);
        }
        // The pattern is passed only for REGEXP, as the raw value without uppercasing;
        // case-insensitivity there comes from compile flags.
        return evaluateString(str, matchType, isCaseSensitive, upperCase, unmodifiableList, matchType == FilterCriteria.StringCriteria.MatchType.REGEXP ? upperCase : null, messageLogger);
    }

    /**
     * Re-checks its own preconditions, so it returns null rather than throwing when the input,
     * list or value needed for the match type is missing.
     */
    private static Boolean evaluateString(String str, FilterCriteria.StringCriteria.MatchType matchType, boolean caseSensitive, String value, List<String> list, String pattern, MessageLogger messageLogger) {
        if (str == null) {
            return null;
        }
        if (matchType == FilterCriteria.StringCriteria.MatchType.IN_LIST) {
            if (list == null || list.isEmpty()) {
                return null;
            }
        } else if (value == null) {
            return null;
        }
        // REGEXP input keeps its case because uppercasing it could break literal lowercase parts
        // of the pattern, such as a class written as a-z.
        if (!caseSensitive && matchType != FilterCriteria.StringCriteria.MatchType.REGEXP) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType) {
            case REGEXP:
                boolean matches = false;
                if (pattern == null) {
                    return null;
                }
                try {
                    // 66 is CASE_INSENSITIVE | UNICODE_CASE.
                    if (Pattern.compile(pattern, caseSensitive ? 0 : 66).matcher(str).matches()) {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                } catch (PatternSyntaxException e) {
                    if (messageLogger != null) {
                        messageLogger.getLogger().log("Invalid regular expression in REGEXP audience filter. expression", pattern);
                        break;
                    }
                }
                break;
            case BEGINS_WITH:
                return Boolean.valueOf(str.startsWith(value));
            case ENDS_WITH:
                return Boolean.valueOf(str.endsWith(value));
            case PARTIAL:
                return Boolean.valueOf(str.contains(value));
            case EXACT:
                return Boolean.valueOf(str.equals(value));
            case IN_LIST:
                if (list == null) {
                    return null;
                }
                // Membership uses exact equality against the already normalized list.
                return Boolean.valueOf(list.contains(str));
            default:
                break;
        }
        return null;
    }

    /**
     * Math.ulp gives the gap to the next representable double, about 2.22e-16 for 1.0, so EQUAL
     * tolerates rounding noise. BigDecimal(double) throws NumberFormatException for NaN or
     * infinity, which yields null.
     */
    static Boolean matchNumber(double value, FilterCriteria.NumberCriteria numberCriteria) {
        try {
            return compareNumber(new BigDecimal(value), numberCriteria, Math.ulp(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A long converts exactly, so EQUAL uses zero tolerance and requires an exact match.
     */
    static Boolean matchNumber(long value, FilterCriteria.NumberCriteria numberCriteria) {
        try {
            return compareNumber(new BigDecimal(value), numberCriteria, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The string must pass isNumeric before parsing; a parse failure after that check still yields
     * null.
     */
    static Boolean matchNumber(String str, FilterCriteria.NumberCriteria numberCriteria) {
        if (!EquipmentDetailFragment.isNumeric(str)) {
            return null;
        }
        try {
            return compareNumber(new BigDecimal(str), numberCriteria, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null stays null, so inversion cannot turn an unevaluable criterion into a match. Otherwise
     * true with negate gives false, and false with negate gives true.
     */
    static Boolean xor(Boolean bool, boolean negate) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() ^ negate);
    }
}
