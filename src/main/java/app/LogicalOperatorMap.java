/*
 * Maps AND, NOT and OR by ordinal to the labels 1 to 3, and leaves every other operator's slot at
 * 0. Each assignment is guarded separately, so a constant missing at run time leaves only its own
 * slot unset.
 */
package app;

/**
 * Lookup table from logical operators to switch case labels.
 */
final class LogicalOperatorMap {
    static final int[] $SwitchMap$app$FilterOperator = new int[FilterOperator.values().length];

    static {
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$FilterOperator[FilterOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
