/*
 * Maps each FilterOperator to a small case number by its ordinal, for use in switch statements
 * over operators.
 */
package app;

/**
 * Lookup table from comparison operators to switch case labels.
 */
final class ComparisonOperatorMap {
    /**
     * Sized to the enum's constant count and indexed by ordinal; an operator that is not assigned
     * below keeps the value 0.
     */
    static final int[] $SwitchMap$app$FilterOperator = new int[FilterOperator.values().length];

    static {
        // Each assignment has its own try, so if a constant is missing at run time
        // (NoSuchFieldError) only that slot stays 0 and the later labels are still set.
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.GREATER_THAN_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.IDENTITY_EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.IDENTITY_NOT_EQUALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.LESS_THAN_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
