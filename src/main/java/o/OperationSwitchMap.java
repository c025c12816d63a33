/*
 * Lookup table from ApiClientOperation ordinals to case numbers 1 to 10, so that a switch over the
 * enum can branch on small fixed ints. Constants that are not listed, and any whose slot cannot be
 * set, keep 0, which matches no case.
 */
package o;

final class OperationSwitchMap {
    /**
     * Sized from values() when the class loads, so it has one slot per constant present at
     * runtime.
     */
    static final int[] $SwitchMap$o$ApiClientOperation = new int[ApiClientOperation.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError only for that slot and the rest of the table is still filled. Example:
        // without DIVIDE, ADD still maps to 1 and MODULUS to 3.
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$ApiClientOperation[ApiClientOperation.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
