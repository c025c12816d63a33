/*
 * Wraps a field-updater compare-and-set so that a failure is retried for as long as the field
 * still holds the expected value.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class InspectionQuestionAnsRepr {
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        Object current;
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
            current = updater.get(target);
        } while (current == expected);
        return false;
    }
}
