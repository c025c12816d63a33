/*
 * Contract for a source that exposes its SetRetainInstanceUsageViolation events through getEvents.
 */
package o;

public interface GetTargetFragmentRequestCodeUsageViolation {
    arrayLiteral<SetRetainInstanceUsageViolation> getEvents();
}
