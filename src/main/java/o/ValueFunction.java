package o;

import io.reactivex.functions.Function;

public final class ValueFunction implements Function {
    private Outcome.Result value;

    /**
     * Every item gets this same result instance.
     */
    public ValueFunction(Outcome.Result init) {
        this.value = init;
    }

    // Emits the stored result whatever value arrives
    @Override
    public final Object apply(Object context) {
        return value;
    }
}
