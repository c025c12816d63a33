package o;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.janino.ScriptEvaluator;

/**
 * This class is the base class for evaluators that compile a script expression with Janino.<p>
 *
 */
public abstract class ExpressionFilter<E> extends PaginatedBuildingCountsEntityFactory<E> {

    /**
     * This attribute holds the expression text shown in error messages.
     */
    private String expressionText;

    /**
     * This attribute holds the expression evaluator.
     */
    private ScriptEvaluator evaluator;

    /**
     * This attribute holds the number of errors the evaluator had. Reaching four errors has the evaluator stopped.
     */
    private int failureCount = 0;

    /**
     * This attribute indicates the type returned by the evaluator.
     */
    private static Class<?> returnType = Boolean.TYPE;

    /**
     * This attribute lists the exceptions thrown by the evaluator.
     */
    private static Class<?>[] exceptionTypes = new Class[] { setPrevious.class };

    public List<PaginatedBuildingCountsEntityCompanionio_realm_kotlin_fields3> dependencies = new ArrayList<PaginatedBuildingCountsEntityCompanionio_realm_kotlin_fields3>();


    /**
     * This method is called when the evaluator is started. It compiles the expression evaluator and, if that
     * succeeds, starts the evaluator; otherwise the failure is reported.
     */
    @Override
    public final void IconCompatParcelizer() {
        try {
            // Names and types are matched by position, so both arrays must agree in length and
            // order with what arguments() returns.
            expressionText = script();
            evaluator = new ScriptEvaluator(expressionText, returnType, parameterNames(), parameterTypes(), exceptionTypes);
            // Reached only when compiling did not throw, so a bad script never gets the superclass
            // start.
            super.IconCompatParcelizer();
        } catch (Exception exception) {
            // Any exception is reported rather than thrown, including one from the superclass
            // start.
            RemoteActionCompatParcelizer("Could not start evaluator with expression [" + expressionText + "]", exception);
        }
    }

    /**
     * This method passes the arguments built from the given data to the evaluator and returns its result. If the
     * evaluator is not started, an {@link IllegalStateException} is thrown. If the evaluator throws an exception,
     * the failure is counted, the evaluator is stopped after four failures and the exception is rethrown wrapped
     * in a setPrevious.
     *
     * @param	data	The data to evaluate
     * @return	<b>true</b> if condition was satisfied; <b>false</b> otherwise
     */
    @Override
    public final boolean read(E data) {
        // Fails fast with an unchecked exception instead of evaluating.
        if (!w_()) {
            throw new IllegalStateException("Evaluator [" + RemoteActionCompatParcelizer + "] was called in stopped state");
        }

        try {
            // The script must yield a non-null Boolean. A null or non-Boolean result throws here,
            // is caught below and counted as a failure.
            boolean result = (Boolean) evaluator.evaluate(arguments(data));
            return result;
        } catch (Exception exception) {
            // Pre-increment means the fourth failure calls read(). The count is never reset, so
            // every later failure calls read() again.
            if (++failureCount >= 4) {
                read();
            }

            // The helper always throws; the throw keyword only marks this branch as ending, so no
            // return is needed after it.
            throw rethrowUnchecked(new setPrevious("Evaluator [" + RemoteActionCompatParcelizer + "] caused an exception", exception));
        }
    }

    /**
     * This method returns the expression text of this evaluator.
     *
     * @return	The expression text
     */
    public final String expression() {
        return expressionText;
    }

    /**
     * This method returns an array with the types of the parameters which will be available inside the filter.
     *
     * @return	Array of parameter types
     */
    protected abstract Class<?>[] parameterTypes();

    /**
     * This method returns an array with the names of the parameters which will be available inside the filter.
     *
     * @return	Array of parameter names
     */
    protected abstract String[] parameterNames();

    /**
     * This method returns the script code of the filter.
     *
     * @return	The script code
     */
    protected abstract String script();

    /**
     * This method returns an array with the arguments to pass to the filter.
     *
     * @param	data	The data to obtain arguments from
     * @return	Array of arguments
     */
    protected abstract Object[] arguments(E data);

    /**
     * Throws the given exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and any Throwable leaves undeclared,
        // checked or not.
        throw (T) thrown;
    }
}
