/*
 * Stateless singleton Function that returns the value field of a BuildingsFragment; other input
 * types fail with ClassCastException.
 */
package o;

import java.util.function.Function;

public final class QuestionBottomListFragment implements Function {
    public static final QuestionBottomListFragment INSTANCE = new QuestionBottomListFragment();

    @Override
    public final Object apply(Object input) {
        return ((BuildingsFragment) input).value;
    }

    private QuestionBottomListFragment() {
    }
}
