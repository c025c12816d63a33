/*
 * Hands out the shared executor held in InspectionQuestionAnsReprserializer.INSTANCE.
 */
package o;

import java.util.concurrent.Executor;

public final class getProgramTargetIdannotations {
    public static Executor getExecutor() {
        return InspectionQuestionAnsReprserializer.INSTANCE;
    }
}
