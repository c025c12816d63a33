/*
 * Keeps an integer in the enterSwitch base: the constructor emits the start value and getValue
 * reads the current one back as an Integer.
 */
package o;

final class IntCounter extends enterSwitch<Integer> implements generatorExpressionLoop {
    @Override
    public final Object getValue() {
        return currentValue();
    }

    public IntCounter(int i) {
        super(1, Integer.MAX_VALUE, visitNew.DROP_OLDEST);
        tryEmit(i);
    }

    private Integer currentValue() {
        int intValue;
        synchronized (this) {
            intValue = ((Number) IconCompatParcelizer()).intValue();
        }
        return intValue;
    }

    /**
     * Reading and emitting under one lock on this means two increment calls cannot both read the
     * same old value.
     */
    public final boolean increment(int i) {
        boolean tryEmit;
        synchronized (this) {
            tryEmit = tryEmit(((Number) IconCompatParcelizer()).intValue() + i);
        }
        return tryEmit;
    }
}
