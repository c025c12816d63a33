/*
 * Builds two lookup tables, one for each QueryFilter enum, once in the static initializer. Each
 * table is sized to its enum's constant count. A switch over a constant reads
 * table[constant.ordinal()] and branches on the number stored there.
 */
package o;

// Maps enum ordinals to the case numbers used by switch statements.
final class QueryFilterSwitchMaps {
    /**
     * Slots default to 0, so any Operator constant not assigned below lands in the switch's
     * default branch. LESS_THAN through BETWEEN get 1 to 4.
     */
    static final int[] $SwitchMap$o$QueryFilter$ComparisonCondition$Operator = new int[QueryFilter.ComparisonCondition.Operator.values().length];
    static final int[] $SwitchMap$o$QueryFilter$TextCondition$MatchType;

    static {
        // NoSuchFieldError is raised when the named constant is missing from the loaded enum.
        // Catching it leaves that slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$o$QueryFilter$ComparisonCondition$Operator[QueryFilter.ComparisonCondition.Operator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$ComparisonCondition$Operator[QueryFilter.ComparisonCondition.Operator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$ComparisonCondition$Operator[QueryFilter.ComparisonCondition.Operator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$ComparisonCondition$Operator[QueryFilter.ComparisonCondition.Operator.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // MatchType constants map to 1 through 6 in the order below. For example, EXACT's slot
        // holds 5 whatever its ordinal is.
        $SwitchMap$o$QueryFilter$TextCondition$MatchType = new int[QueryFilter.TextCondition.MatchType.values().length];
        try {
            $SwitchMap$o$QueryFilter$TextCondition$MatchType[QueryFilter.TextCondition.MatchType.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$TextCondition$MatchType[QueryFilter.TextCondition.MatchType.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$TextCondition$MatchType[QueryFilter.TextCondition.MatchType.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$TextCondition$MatchType[QueryFilter.TextCondition.MatchType.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$TextCondition$MatchType[QueryFilter.TextCondition.MatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$QueryFilter$TextCondition$MatchType[QueryFilter.TextCondition.MatchType.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
