/*
 * Callback contract that delivers either a result object or an error throwable.
 */
package o;

public interface InspectionQuestionAnsReprCompanion {
    void onResult(Object result);

    void onError(Throwable error);
}
