/*
 * Runnable that recomputes a holder's value through ValueHolder.computeValue and writes the result
 * back into the same holder's value field.
 */
package app;

final class UpdateValueTask implements Runnable {
    private final ValueHolder holder;

    UpdateValueTask(ValueHolder valueHolder) {
        this.holder = valueHolder;
    }

    @Override
    public final void run() {
        ValueHolder valueHolder = this.holder;
        valueHolder.value = ValueHolder.computeValue(valueHolder);
    }
}
